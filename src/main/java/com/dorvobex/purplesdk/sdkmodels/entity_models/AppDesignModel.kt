package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AppDesignModel(@PrimaryKey(autoGenerate = true) var uid: Long = 0)
