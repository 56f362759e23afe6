package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One XMLTV programme of a channel; the times are epoch milliseconds.
 */
@Entity
class EPGModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var connectionId: Long = 0,
    var epg_channel_id: String? = null,
    var programme_title: String? = null,
    var start_time: Long = 0,
    var end_time: Long = 0
)
