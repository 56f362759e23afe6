package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A category made by the screen itself (All, Favorites, Recently Added) with its item count.
 */
class CustomModel(var title: String? = null, var count: String? = null) : BaseModel()
