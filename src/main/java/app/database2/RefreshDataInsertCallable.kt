/*
 * Runs the DAO's shared update statement for one connection and stream type inside a transaction
 * it manages by hand, binding a new update time and count.
 * RefreshDataDaoImpl.updateRefreshDataCountAndTime hands it to CoroutinesRoom.execute.
 */
package app.database2

import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class RefreshDataInsertCallable(val dao: RefreshDataDaoImpl,
val updatedAt: Long?, val count: Int?, val connectionId: Long?,
val streamType: PSStreamType?) : Callable<Unit> {
	/**
	 * Parameters are bound in the order updatedAt, count, connectionId, streamType, which has to
	 * match the placeholder order of the update statement.
	 */
	override fun call() {
		val _stmt: SupportSQLiteStatement = dao.updateStatement.acquire()
		val _tmpUpdatedAt: Long? = updatedAt
		if (_tmpUpdatedAt == null) {
			_stmt.bindNull(1)
		} else {
			_stmt.bindLong(1, _tmpUpdatedAt)
		}
		val _tmpCount: Int? = count
		if (_tmpCount == null) {
			_stmt.bindNull(2)
		} else {
			_stmt.bindLong(2, _tmpCount.toLong())
		}
		val _tmpConnectionId: Long? = connectionId
		if (_tmpConnectionId == null) {
			_stmt.bindNull(3)
		} else {
			_stmt.bindLong(3, _tmpConnectionId)
		}
		val _tmpStreamType: PSStreamType? = streamType
		if (_tmpStreamType == null) {
			_stmt.bindNull(4)
		} else {
			val _tmp: String = dao.converters.converterPsStreamType(_tmpStreamType)
			_stmt.bindString(4, _tmp)
		}
		// If the update throws, setTransactionSuccessful is skipped and endTransaction rolls back.
		// The statement is released only after the transaction ends, on success or failure.
		dao.database.beginTransaction()
		try {
			_stmt.executeUpdateDelete()
			dao.database.setTransactionSuccessful()
		} finally {
			dao.database.endTransaction()
			dao.updateStatement.release(_stmt)
		}
	}
}
