package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType

/**
 * A saved login (playlist or profile). The enums are stored by name. The properties are the
 * table's columns, in the order the adapters bind them.
 */
@Entity
class ConnectionInfoModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var playlistName: String? = null,
    var type: PSConnectionType? = null,
    var online: Boolean = false,
    var domainUrl: String? = null,
    var epgUrl: String? = null,
    var vodUrl: String? = null,
    var username: String? = null,
    var password: String? = null,
    var epgMode: String? = null,
    var expireDate: Long = 0,
    var epgOffset: String? = null,
    @ColumnInfo(name = "group_channel_numbering") var groupChannelNumbering: String? = null,
    var lastLogin: Boolean = false,
    var userAgent: String? = null,
    var resolveBeforeDomain: String? = null,
    var codeLoginData: String? = null,
    var codeModeToken: String? = null,
    var isDefaultLoginProfile: Boolean = false,
    var isMainProfile: Boolean = false,
    var isSubProfile: Boolean = false,
    var parentProfileId: Long = 0,
    var subProfileId: String? = null,
    var subProfileName: String? = null,
    var isDefaultSubLoginProfile: Boolean = false,
    var lastSubProfileLogin: Boolean = false,
    var subProfileIcName: String? = null,
    var deletedFromLocal: String? = null,
    var isDeletedFromServer: Boolean = false,
    var loginType: PSLoginType? = null,
    var playlistType: PSPlaylistType? = null,
    var loginCode: String? = null,
    var playlistId: String? = null
)
