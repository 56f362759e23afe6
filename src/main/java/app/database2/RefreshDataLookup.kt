/*
 * Maps the result of a prepared RefreshDataModel query to at most one model.
 * RefreshDataDaoImpl.getRefreshDataByConnectionIdAndStreamType runs it through
 * CoroutinesRoom.execute. It reads columns by name and turns stream_type back into a PSStreamType
 * through the DAO's converters. The query it is given is released once call finishes.
 */
package app.database2

import androidx.room.RoomSQLiteQuery
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST")
class RefreshDataLookup(
	val dao: RefreshDataDaoImpl,
	val query: RoomSQLiteQuery
) : Callable<RefreshDataModel?> {
	/**
	 * The query is released in the finally block, so call should run only once per instance, and
	 * the statement must not be reused afterwards.
	 */
	override fun call(): RefreshDataModel? {
		var _result: RefreshDataModel? = null
		val _cursor =
			query(dao.database, query, false, null)
		try {
			// getColumnIndexOrThrow throws when a column is missing, before any row is read.
			val _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid")
			val _cursorIndexOfConnectionId = getColumnIndexOrThrow(_cursor, "connectionId")
			val _cursorIndexOfStreamType = getColumnIndexOrThrow(_cursor, "stream_type")
			val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
			val _cursorIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updated_at")
			val _cursorIndexOfCount = getColumnIndexOrThrow(_cursor, "count")
			// Only the first row is read; with no rows the result stays null, and any further
			// matching rows are ignored.
			if (_cursor.moveToFirst()) {
				val _tmpUid: Long
				_tmpUid = _cursor.getLong(_cursorIndexOfUid)
				val _tmpConnectionId: Long
				_tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
				val _tmpStreamType: PSStreamType
				val _tmp: String
				_tmp = _cursor.getString(_cursorIndexOfStreamType)
				_tmpStreamType = dao.converters.convertToPSStreamType(_tmp)
				val _tmpCreatedAt: Long
				_tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
				val _tmpUpdatedAt: Long
				_tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
				// count is nullable, so isNull is tested before getInt.
				val _tmpCount: Int?
				if (_cursor.isNull(_cursorIndexOfCount)) {
					_tmpCount = null
				} else {
					_tmpCount = _cursor.getInt(_cursorIndexOfCount)
				}
				_result = RefreshDataModel(_tmpUid,_tmpConnectionId,_tmpStreamType,_tmpCreatedAt,_tmpUpdatedAt,_tmpCount)
			}
		} finally {
			_cursor.close()
			query.release()
		}
		return _result
	}
}
