/*
 * One entry of ConfigModel's announceArray; image and createdAt default to empty text.
 */
package com.dorvobex.purplesdk.sdkmodels

data class AppAnnounceModel(
    var title: String? = null,
    var shortDescription: String? = null,
    var image: String = "",
    var createdAt: String = ""
)
