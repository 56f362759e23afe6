/*
 * Binds a RefreshDataModel to the six placeholders of the RefreshDataModel insert, for use as
 * RefreshDataDaoImpl's insertAdapter. It converts the stream type to text through the DAO's
 * converters.
 */
package app.database2

import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel

@Suppress("UNCHECKED_CAST")
class RefreshDataInsertAdapter(
	val dao: RefreshDataDaoImpl,
	database: PSDatabase
) : androidx.room.EntityInsertionAdapter<RefreshDataModel>(database)
{
	/**
	 * nullif(?, 0) inserts a uid of 0 as NULL; any other uid is inserted unchanged.
	 */
	override fun createQuery(): String =
		"INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`stream_type`,`created_at`,`updated_at`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)"

	override fun bind(statement: SupportSQLiteStatement, entity: RefreshDataModel) {
		statement.bindLong(1, entity.uid)
		statement.bindLong(2, entity.connectionId)
		val _tmp: String? = dao.converters.converterPsStreamType(entity.streamType)
		if (_tmp == null) {
			statement.bindNull(3)
		} else {
			statement.bindString(3, _tmp)
		}
		statement.bindLong(4, entity.created_at)
		statement.bindLong(5, entity.updated_at)
		// A null count binds NULL; otherwise the Int is widened to Long for bindLong.
		val _tmpCount: Int? = entity.count
		if (_tmpCount == null) {
			statement.bindNull(6)
		} else {
			statement.bindLong(6, _tmpCount.toLong())
		}
	}
}
