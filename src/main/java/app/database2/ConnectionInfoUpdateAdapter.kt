/*
 * Writes a changed ConnectionInfoModel back to its table row through Room's update adapter.
 * createQuery supplies an UPDATE with 33 SET placeholders plus one for the WHERE key, and bind
 * fills all 34 for one entity in column order. Room compiles the query and calls bind once per
 * entity being updated, so the index order in bind must match the column list in the SQL exactly.
 */
package app.database2

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * Room's EntityDeletionOrUpdateAdapter takes the database, and the DAO implementation is kept in
 * the public JVM field value.
 */
class ConnectionInfoUpdateAdapter(@JvmField val value: ConnectionInfoDaoImpl, db: PSDatabase) :
    EntityDeletionOrUpdateAdapter<ConnectionInfoModel>(
        db
    ) {
    /**
     * OR ABORT makes a constraint violation stop this statement with an error instead of replacing
     * or skipping the row, and the row is matched by uid alone.
     */
    public override fun createQuery(): String {
        return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`playlistName` = ?,`type` = ?,`online` = ?,`domainUrl` = ?,`epgUrl` = ?,`vodUrl` = ?,`username` = ?,`password` = ?,`epgMode` = ?,`expireDate` = ?,`epgOffset` = ?,`group_channel_numbering` = ?,`lastLogin` = ?,`userAgent` = ?,`resolveBeforeDomain` = ?,`codeLoginData` = ?,`codeModeToken` = ?,`isDefaultLoginProfile` = ?,`isMainProfile` = ?,`isSubProfile` = ?,`parentProfileId` = ?,`subProfileId` = ?,`subProfileName` = ?,`isDefaultSubLoginProfile` = ?,`lastSubProfileLogin` = ?,`subProfileIcName` = ?,`deletedFromLocal` = ?,`isDeletedFromServer` = ?,`loginType` = ?,`playlistType` = ?,`loginCode` = ?,`playlistId` = ? WHERE `uid` = ?"
    }

    public override fun bind(
        statement: SupportSQLiteStatement,
        entity: ConnectionInfoModel
    ) {
        // The SET of uid uses the same value as the WHERE at index 34, so an update never moves a
        // row to a new key.
        statement.bindLong(1, entity.uid.toLong())
        // Nullable text columns all follow this pattern: null binds SQL NULL, otherwise the string
        // itself is bound.
        if (entity.playlistName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.playlistName!!)
        }
        // Enums, here and for loginType and playlistType, are stored as the constant's name, so
        // renaming a constant leaves older rows holding text that no longer matches; a null enum
        // binds NULL.
        val typeName: String? = entity.type?.name
        if (typeName == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, typeName)
        }
        // Booleans become integers: online true binds 1 at index 4 and false binds 0, and every
        // Boolean property below is converted the same way.
        val onlineValue: Int = if (entity.online) 1 else 0
        statement.bindLong(4, onlineValue.toLong())
        if (entity.domainUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.domainUrl!!)
        }
        if (entity.epgUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.epgUrl!!)
        }
        if (entity.vodUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.vodUrl!!)
        }
        if (entity.username == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.username!!)
        }
        if (entity.password == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.password!!)
        }
        if (entity.epgMode == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.epgMode!!)
        }
        // expireDate and, at index 22, parentProfileId are non-null longs bound as they are, so
        // this update never sets either column to NULL.
        statement.bindLong(11, entity.expireDate)
        if (entity.epgOffset == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, entity.epgOffset!!)
        }
        if (entity.groupChannelNumbering == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.groupChannelNumbering!!)
        }
        val lastLoginValue: Int = if (entity.lastLogin) 1 else 0
        statement.bindLong(14, lastLoginValue.toLong())
        if (entity.userAgent == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.userAgent!!)
        }
        if (entity.resolveBeforeDomain == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, entity.resolveBeforeDomain!!)
        }
        if (entity.codeLoginData == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.codeLoginData!!)
        }
        if (entity.codeModeToken == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, entity.codeModeToken!!)
        }
        val defaultLoginProfileValue: Int = if (entity.isDefaultLoginProfile) 1 else 0
        statement.bindLong(19, defaultLoginProfileValue.toLong())
        val mainProfileValue: Int = if (entity.isMainProfile) 1 else 0
        statement.bindLong(20, mainProfileValue.toLong())
        val subProfileValue: Int = if (entity.isSubProfile) 1 else 0
        statement.bindLong(21, subProfileValue.toLong())
        statement.bindLong(22, entity.parentProfileId)
        if (entity.subProfileId == null) {
            statement.bindNull(23)
        } else {
            statement.bindString(23, entity.subProfileId!!)
        }
        if (entity.subProfileName == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(24, entity.subProfileName!!)
        }
        val defaultSubLoginProfileValue: Int = if (entity.isDefaultSubLoginProfile) 1 else 0
        statement.bindLong(25, defaultSubLoginProfileValue.toLong())
        val lastSubProfileLoginValue: Int = if (entity.lastSubProfileLogin) 1 else 0
        statement.bindLong(26, lastSubProfileLoginValue.toLong())
        if (entity.subProfileIcName == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, entity.subProfileIcName!!)
        }
        if (entity.deletedFromLocal == null) {
            statement.bindNull(28)
        } else {
            statement.bindString(28, entity.deletedFromLocal!!)
        }
        val deletedFromServerValue: Int = if (entity.isDeletedFromServer) 1 else 0
        statement.bindLong(29, deletedFromServerValue.toLong())
        val loginTypeName: String? = entity.loginType?.name
        if (loginTypeName == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, loginTypeName)
        }
        val playlistTypeName: String? = entity.playlistType?.name
        if (playlistTypeName == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, playlistTypeName)
        }
        if (entity.loginCode == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, entity.loginCode!!)
        }
        if (entity.playlistId == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, entity.playlistId!!)
        }
        // WHERE key: an entity whose uid has no row updates zero rows, and no row is created.
        statement.bindLong(34, entity.uid.toLong())
    }
}
