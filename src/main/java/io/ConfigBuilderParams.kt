/*
 * Plain holder whose strings start null and isDebugMode false until the builder copies its values
 * in.
 */
package io

/**
 * The values of one config request, copied from PSConfigRequest.ConfigRequestBuilder.
 */
class ConfigBuilderParams {
    var configUrl: String? = null
    var appName: String? = null
    var appCode: String? = null
    var applicationId: String? = null
    var isDebugMode: Boolean = false
}
