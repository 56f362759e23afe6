package app.database2

import a5.m_2
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel

@Suppress("UNCHECKED_CAST")
class RefreshDataInsertAdapter(
	val dao: RefreshDataDaoImpl,
	database: PSDatabase
) : androidx.room.w_2<RefreshDataModel>(database)
{
	/**
	 * nullif(?, 0) stores a uid of 0 as NULL. INSERT OR ABORT fails the statement on a constraint
	 * conflict.
	 */
	override fun e(): String =
		"INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`stream_type`,`created_at`,`updated_at`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)"

	override fun i(statement: m_2, entity: RefreshDataModel) {
		statement.D1(1, entity.uid)
		statement.D1(2, entity.connectionId)
		val _tmp: String? = dao.converters.converterPsStreamType(entity.streamType)
		if (_tmp == null) {
			statement.e2(3)
		} else {
			statement.n1(3, _tmp)
		}
		statement.D1(4, entity.created_at)
		statement.D1(5, entity.updated_at)
		// A null count is stored as SQL NULL, not as 0.
		val _tmpCount: Int? = entity.count
		if (_tmpCount == null) {
			statement.e2(6)
		} else {
			statement.D1(6, _tmpCount.toLong())
		}
	}
}
