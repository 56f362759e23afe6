package app.database2

import a5.m_2
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

@Suppress("UNCHECKED_CAST")
class ConnectionInfoInsertAdapter(
	val dao: ConnectionInfoDaoImpl,
	database: PSDatabase
) : androidx.room.w_2<ConnectionInfoModel>(database)
{
	/**
	 * INSERT OR ABORT fails the whole statement on a constraint conflict and undoes its changes.
	 * nullif(?, 0) turns a uid of 0 into NULL, so 0 never reaches the uid column.
	 */
	override fun e(): String =
		"INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`playlistName`,`type`,`online`,`domainUrl`,`epgUrl`,`vodUrl`,`username`,`password`,`epgMode`,`expireDate`,`epgOffset`,`group_channel_numbering`,`lastLogin`,`userAgent`,`resolveBeforeDomain`,`codeLoginData`,`codeModeToken`,`isDefaultLoginProfile`,`isMainProfile`,`isSubProfile`,`parentProfileId`,`subProfileId`,`subProfileName`,`isDefaultSubLoginProfile`,`lastSubProfileLogin`,`subProfileIcName`,`deletedFromLocal`,`isDeletedFromServer`,`loginType`,`playlistType`,`loginCode`,`playlistId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

	/**
	 * Parameter indexes are 1-based and must match the column list above one to one: uid is 1 and
	 * playlistId is 33. Adding a column means adding it there and shifting every later index.
	 */
	override fun i(statement: m_2, entity: ConnectionInfoModel) {
		// Bound as given. The SQL, not this call, maps a uid of 0 to NULL.
		statement.D1(1, entity.uid)
		val _tmpPlaylistName: String? = entity.playlistName
		if (_tmpPlaylistName == null) {
			statement.e2(2)
		} else {
			statement.n1(2, _tmpPlaylistName)
		}
		// Enum-like fields go through the converters, and a null converted value is stored as SQL
		// NULL.
		val _tmp: String? = dao.converters.converterPsConnectionType(entity.type)
		if (_tmp == null) {
			statement.e2(3)
		} else {
			statement.n1(3, _tmp)
		}
		// Booleans are stored as integers: true is 1 and false is 0.
		val _tmp_1: Int = if (entity.online) 1 else 0
		statement.D1(4, _tmp_1.toLong())
		val _tmpDomainUrl: String? = entity.domainUrl
		if (_tmpDomainUrl == null) {
			statement.e2(5)
		} else {
			statement.n1(5, _tmpDomainUrl)
		}
		val _tmpEpgUrl: String? = entity.epgUrl
		if (_tmpEpgUrl == null) {
			statement.e2(6)
		} else {
			statement.n1(6, _tmpEpgUrl)
		}
		val _tmpVodUrl: String? = entity.vodUrl
		if (_tmpVodUrl == null) {
			statement.e2(7)
		} else {
			statement.n1(7, _tmpVodUrl)
		}
		val _tmpUsername: String? = entity.username
		if (_tmpUsername == null) {
			statement.e2(8)
		} else {
			statement.n1(8, _tmpUsername)
		}
		val _tmpPassword: String? = entity.password
		if (_tmpPassword == null) {
			statement.e2(9)
		} else {
			statement.n1(9, _tmpPassword)
		}
		val _tmpEpgMode: String? = entity.epgMode
		if (_tmpEpgMode == null) {
			statement.e2(10)
		} else {
			statement.n1(10, _tmpEpgMode)
		}
		// expireDate and parentProfileId (index 22) are non-null longs, so they are bound directly
		// with no NULL branch.
		statement.D1(11, entity.expireDate)
		val _tmpEpgOffset: String? = entity.epgOffset
		if (_tmpEpgOffset == null) {
			statement.e2(12)
		} else {
			statement.n1(12, _tmpEpgOffset)
		}
		val _tmpGroupChannelNumbering: String? = entity.groupChannelNumbering
		if (_tmpGroupChannelNumbering == null) {
			statement.e2(13)
		} else {
			statement.n1(13, _tmpGroupChannelNumbering)
		}
		val _tmp_2: Int = if (entity.lastLogin) 1 else 0
		statement.D1(14, _tmp_2.toLong())
		val _tmpUserAgent: String? = entity.userAgent
		if (_tmpUserAgent == null) {
			statement.e2(15)
		} else {
			statement.n1(15, _tmpUserAgent)
		}
		val _tmpResolveBeforeDomain: String? = entity.resolveBeforeDomain
		if (_tmpResolveBeforeDomain == null) {
			statement.e2(16)
		} else {
			statement.n1(16, _tmpResolveBeforeDomain)
		}
		val _tmpCodeLoginData: String? = entity.codeLoginData
		if (_tmpCodeLoginData == null) {
			statement.e2(17)
		} else {
			statement.n1(17, _tmpCodeLoginData)
		}
		val _tmpCodeModeToken: String? = entity.codeModeToken
		if (_tmpCodeModeToken == null) {
			statement.e2(18)
		} else {
			statement.n1(18, _tmpCodeModeToken)
		}
		val _tmp_3: Int = if (entity.isDefaultLoginProfile) 1 else 0
		statement.D1(19, _tmp_3.toLong())
		val _tmp_4: Int = if (entity.isMainProfile) 1 else 0
		statement.D1(20, _tmp_4.toLong())
		val _tmp_5: Int = if (entity.isSubProfile) 1 else 0
		statement.D1(21, _tmp_5.toLong())
		statement.D1(22, entity.parentProfileId)
		val _tmpSubProfileId: String? = entity.subProfileId
		if (_tmpSubProfileId == null) {
			statement.e2(23)
		} else {
			statement.n1(23, _tmpSubProfileId)
		}
		val _tmpSubProfileName: String? = entity.subProfileName
		if (_tmpSubProfileName == null) {
			statement.e2(24)
		} else {
			statement.n1(24, _tmpSubProfileName)
		}
		val _tmp_6: Int = if (entity.isDefaultSubLoginProfile) 1 else 0
		statement.D1(25, _tmp_6.toLong())
		val _tmp_7: Int = if (entity.lastSubProfileLogin) 1 else 0
		statement.D1(26, _tmp_7.toLong())
		val _tmpSubProfileIcName: String? = entity.subProfileIcName
		if (_tmpSubProfileIcName == null) {
			statement.e2(27)
		} else {
			statement.n1(27, _tmpSubProfileIcName)
		}
		// deletedFromLocal is a string column, unlike isDeletedFromServer, which is stored as 1 or
		// 0.
		val _tmpDeletedFromLocal: String? = entity.deletedFromLocal
		if (_tmpDeletedFromLocal == null) {
			statement.e2(28)
		} else {
			statement.n1(28, _tmpDeletedFromLocal)
		}
		val _tmp_8: Int = if (entity.isDeletedFromServer) 1 else 0
		statement.D1(29, _tmp_8.toLong())
		val _tmp_9: String? = dao.converters.converterPsLoginType(entity.loginType)
		if (_tmp_9 == null) {
			statement.e2(30)
		} else {
			statement.n1(30, _tmp_9)
		}
		val _tmp_10: String? = dao.converters.converterPsPlaylistType(entity.playlistType)
		if (_tmp_10 == null) {
			statement.e2(31)
		} else {
			statement.n1(31, _tmp_10)
		}
		val _tmpLoginCode: String? = entity.loginCode
		if (_tmpLoginCode == null) {
			statement.e2(32)
		} else {
			statement.n1(32, _tmpLoginCode)
		}
		val _tmpPlaylistId: String? = entity.playlistId
		if (_tmpPlaylistId == null) {
			statement.e2(33)
		} else {
			statement.n1(33, _tmpPlaylistId)
		}
	}
}
