/*
 * Gson maps the user_info and server_info objects onto these defaults, so an answer lacking either
 * key keeps the empty instance instead of null.
 */
package com.dorvobex.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.SerializedName

/**
 * The code-login answer, kept as JSON in ConnectionInfoModel.codeLoginData.
 */
data class ModelServerInfo(
    @SerializedName("user_info") var userInfo: UserInfo = UserInfo(),
    @SerializedName("server_info") var serverInfo: ServerInfo = ServerInfo()
)

/**
 * expDate reads exp_date and, unlike the other fields, is non-null.
 */
data class UserInfo(
    var username: String? = null,
    var password: String? = null,
    var token: String? = null,
    var status: String? = null,
    @SerializedName("exp_date") var expDate: String = ""
)
