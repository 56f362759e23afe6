package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One programme of a channel with its date and description.
 */
@Entity
class EPGModelDescription(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var connectionId: Long = 0,
    var epg_channel_id: String? = null,
    var programme_date: String? = null,
    var start_time: Long = 0,
    var end_time: Long = 0,
    var programme_title: String? = null,
    var programme_desc: String? = null
)
