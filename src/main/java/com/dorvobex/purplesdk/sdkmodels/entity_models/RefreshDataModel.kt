package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * When a connection's live, movie or series list was last downloaded, and how many items it had.
 */
@Entity
class RefreshDataModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var connectionId: Long = 0,
    @ColumnInfo(name = "stream_type") var streamType: PSStreamType? = null,
    var created_at: Long = 0,
    var updated_at: Long = 0,
    var count: Int? = null
)
