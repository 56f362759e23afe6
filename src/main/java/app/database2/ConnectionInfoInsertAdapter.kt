/*
 * Maps one ConnectionInfoModel onto the 33 placeholders of a Room insert statement, so Room's
 * EntityInsertionAdapter can write it as a row of the ConnectionInfoModel table. Room calls
 * createQuery for the SQL and then calls bind once per entity before executing. The bind indexes
 * must follow the column list in createQuery exactly, because each placeholder takes whatever
 * value is bound at its position. Enum-like fields go through the converter held by the owning
 * ConnectionInfoDaoImpl, booleans become 1 or 0, and null strings become SQL NULL.
 */
package app.database2

import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

@Suppress("UNCHECKED_CAST")
class ConnectionInfoInsertAdapter(
	val dao: ConnectionInfoDaoImpl,
	database: PSDatabase
) : androidx.room.EntityInsertionAdapter<ConnectionInfoModel>(database)
{
	/**
	 * INSERT OR ABORT makes a constraint conflict, such as a repeated key, fail this statement
	 * with an error instead of replacing the existing row. The first value is wrapped in nullif(?,
	 * 0), so a uid of 0 is inserted as NULL while any other uid, say 7, is inserted as 7.
	 */
	override fun createQuery(): String =
		"INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`playlistName`,`type`,`online`,`domainUrl`,`epgUrl`,`vodUrl`,`username`,`password`,`epgMode`,`expireDate`,`epgOffset`,`group_channel_numbering`,`lastLogin`,`userAgent`,`resolveBeforeDomain`,`codeLoginData`,`codeModeToken`,`isDefaultLoginProfile`,`isMainProfile`,`isSubProfile`,`parentProfileId`,`subProfileId`,`subProfileName`,`isDefaultSubLoginProfile`,`lastSubProfileLogin`,`subProfileIcName`,`deletedFromLocal`,`isDeletedFromServer`,`loginType`,`playlistType`,`loginCode`,`playlistId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

	/**
	 * Indexes are 1-based. bindString takes a non-null String, so every nullable field is checked
	 * and bound with bindNull when it is null.
	 */
	override fun bind(statement: SupportSQLiteStatement, entity: ConnectionInfoModel) {
		// uid is a non-null Long bound directly; the nullif in the SQL handles the 0 case.
		statement.bindLong(1, entity.uid)
		val _tmpPlaylistName: String? = entity.playlistName
		if (_tmpPlaylistName == null) {
			statement.bindNull(2)
		} else {
			statement.bindString(2, _tmpPlaylistName)
		}
		// The connection type is turned into text by the DAO's converter; if the converter returns
		// null, column 3 is stored as NULL.
		val _tmp: String? = dao.converter.converterPsConnectionType(entity.type)
		if (_tmp == null) {
			statement.bindNull(3)
		} else {
			statement.bindString(3, _tmp)
		}
		// SQLite has no boolean type, so online is stored as an integer: true binds 1 and false
		// binds 0. lastLogin, the profile flags and isDeletedFromServer below follow the same
		// rule.
		val _tmp_1: Int = if (entity.online) 1 else 0
		statement.bindLong(4, _tmp_1.toLong())
		val _tmpDomainUrl: String? = entity.domainUrl
		if (_tmpDomainUrl == null) {
			statement.bindNull(5)
		} else {
			statement.bindString(5, _tmpDomainUrl)
		}
		val _tmpEpgUrl: String? = entity.epgUrl
		if (_tmpEpgUrl == null) {
			statement.bindNull(6)
		} else {
			statement.bindString(6, _tmpEpgUrl)
		}
		val _tmpVodUrl: String? = entity.vodUrl
		if (_tmpVodUrl == null) {
			statement.bindNull(7)
		} else {
			statement.bindString(7, _tmpVodUrl)
		}
		val _tmpUsername: String? = entity.username
		if (_tmpUsername == null) {
			statement.bindNull(8)
		} else {
			statement.bindString(8, _tmpUsername)
		}
		val _tmpPassword: String? = entity.password
		if (_tmpPassword == null) {
			statement.bindNull(9)
		} else {
			statement.bindString(9, _tmpPassword)
		}
		val _tmpEpgMode: String? = entity.epgMode
		if (_tmpEpgMode == null) {
			statement.bindNull(10)
		} else {
			statement.bindString(10, _tmpEpgMode)
		}
		// expireDate is a non-null Long and is bound as is, with no conversion.
		statement.bindLong(11, entity.expireDate)
		val _tmpEpgOffset: String? = entity.epgOffset
		if (_tmpEpgOffset == null) {
			statement.bindNull(12)
		} else {
			statement.bindString(12, _tmpEpgOffset)
		}
		val _tmpGroupChannelNumbering: String? = entity.groupChannelNumbering
		if (_tmpGroupChannelNumbering == null) {
			statement.bindNull(13)
		} else {
			statement.bindString(13, _tmpGroupChannelNumbering)
		}
		val _tmp_2: Int = if (entity.lastLogin) 1 else 0
		statement.bindLong(14, _tmp_2.toLong())
		val _tmpUserAgent: String? = entity.userAgent
		if (_tmpUserAgent == null) {
			statement.bindNull(15)
		} else {
			statement.bindString(15, _tmpUserAgent)
		}
		val _tmpResolveBeforeDomain: String? = entity.resolveBeforeDomain
		if (_tmpResolveBeforeDomain == null) {
			statement.bindNull(16)
		} else {
			statement.bindString(16, _tmpResolveBeforeDomain)
		}
		val _tmpCodeLoginData: String? = entity.codeLoginData
		if (_tmpCodeLoginData == null) {
			statement.bindNull(17)
		} else {
			statement.bindString(17, _tmpCodeLoginData)
		}
		val _tmpCodeModeToken: String? = entity.codeModeToken
		if (_tmpCodeModeToken == null) {
			statement.bindNull(18)
		} else {
			statement.bindString(18, _tmpCodeModeToken)
		}
		val _tmp_3: Int = if (entity.isDefaultLoginProfile) 1 else 0
		statement.bindLong(19, _tmp_3.toLong())
		val _tmp_4: Int = if (entity.isMainProfile) 1 else 0
		statement.bindLong(20, _tmp_4.toLong())
		val _tmp_5: Int = if (entity.isSubProfile) 1 else 0
		statement.bindLong(21, _tmp_5.toLong())
		// parentProfileId is bound as a plain Long, so a 0 here is stored as 0, unlike uid, where
		// the SQL turns 0 into NULL.
		statement.bindLong(22, entity.parentProfileId)
		val _tmpSubProfileId: String? = entity.subProfileId
		if (_tmpSubProfileId == null) {
			statement.bindNull(23)
		} else {
			statement.bindString(23, _tmpSubProfileId)
		}
		val _tmpSubProfileName: String? = entity.subProfileName
		if (_tmpSubProfileName == null) {
			statement.bindNull(24)
		} else {
			statement.bindString(24, _tmpSubProfileName)
		}
		val _tmp_6: Int = if (entity.isDefaultSubLoginProfile) 1 else 0
		statement.bindLong(25, _tmp_6.toLong())
		val _tmp_7: Int = if (entity.lastSubProfileLogin) 1 else 0
		statement.bindLong(26, _tmp_7.toLong())
		val _tmpSubProfileIcName: String? = entity.subProfileIcName
		if (_tmpSubProfileIcName == null) {
			statement.bindNull(27)
		} else {
			statement.bindString(27, _tmpSubProfileIcName)
		}
		val _tmpDeletedFromLocal: String? = entity.deletedFromLocal
		if (_tmpDeletedFromLocal == null) {
			statement.bindNull(28)
		} else {
			statement.bindString(28, _tmpDeletedFromLocal)
		}
		val _tmp_8: Int = if (entity.isDeletedFromServer) 1 else 0
		statement.bindLong(29, _tmp_8.toLong())
		// Login type here and playlist type in the next block use the same DAO converter as type,
		// and land in columns 30 and 31.
		val _tmp_9: String? = dao.converter.converterPsLoginType(entity.loginType)
		if (_tmp_9 == null) {
			statement.bindNull(30)
		} else {
			statement.bindString(30, _tmp_9)
		}
		val _tmp_10: String? = dao.converter.converterPsPlaylistType(entity.playlistType)
		if (_tmp_10 == null) {
			statement.bindNull(31)
		} else {
			statement.bindString(31, _tmp_10)
		}
		val _tmpLoginCode: String? = entity.loginCode
		if (_tmpLoginCode == null) {
			statement.bindNull(32)
		} else {
			statement.bindString(32, _tmpLoginCode)
		}
		// playlistId fills the 33rd and last placeholder. A new column has to be added to the SQL
		// list and to this sequence at the same position.
		val _tmpPlaylistId: String? = entity.playlistId
		if (_tmpPlaylistId == null) {
			statement.bindNull(33)
		} else {
			statement.bindString(33, _tmpPlaylistId)
		}
	}
}
