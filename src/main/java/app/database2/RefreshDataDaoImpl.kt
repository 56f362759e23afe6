/*
 * Implements RefreshDataDao for the RefreshDataModel table, whose rows hold a uid, a connection
 * id, a stream type stored as text, created and updated times, and an optional count. Reads build
 * a RoomSQLiteQuery, bind its arguments and run cursor-mapping code through
 * CoroutinesRoom.execute, which suspends the caller until the work finishes. Writes go through a
 * transaction block or through helper callables that reach back into this object's public fields.
 * The converters instance turns stream types to and from text here, and RefreshDataInsertAdapter,
 * RefreshDataInsertCallable and RefreshDataLookup also use it through the DAO.
 */
package app.database2

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.createCancellationSignal

@Suppress("UNCHECKED_CAST")
class RefreshDataDaoImpl(db: PSDatabase) : RefreshDataDao {
	/**
	 * Public so that RefreshDataLookup and RefreshDataInsertCallable can run queries and
	 * transactions against it.
	 */
	@JvmField public val database: androidx.room.RoomDatabase

	@JvmField public val insertAdapter: RefreshDataInsertAdapter

	/**
	 * Reusable update statement; RefreshDataInsertCallable acquires it and releases it after each
	 * use.
	 */
	public val updateStatement: RefreshDataUpdateStatement

	public val converters: PSConverters = PSConverters()

	init {
		database = db
		// Passing this lets the adapter reach converters when it binds.
		insertAdapter = RefreshDataInsertAdapter(this, db)
		updateStatement = RefreshDataUpdateStatement(db)
	}

	/**
	 * A null connectionId is bound as NULL, and connectionId = NULL is never true in SQL. So null
	 * returns an empty list, not the rows that have no connection.
	 */
	public override suspend fun getRefreshDataByConnectionId(connectionId: Long?): List<RefreshDataModel> {
		val _sql: String = "SELECT * From RefreshDataModel WHERE connectionId = ?"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
		var _argIndex: Int = 1
		val _tmpConnectionId: Long? = connectionId
		if (_tmpConnectionId == null) {
			_statement.bindNull(_argIndex)
		} else {
			_statement.bindLong(_argIndex, _tmpConnectionId)
		}
		val _cancellationSignal: CancellationSignal? = createCancellationSignal()
		// The false flag runs the read outside a transaction; the cancellation signal lets a
		// cancelled coroutine stop the query.
		return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<List<RefreshDataModel>> {
			override fun call(): List<RefreshDataModel> {
				val _cursor: Cursor = query(database, _statement, false, null)
				try {
					val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
					val _cursorIndexOfConnectionId: Int = getColumnIndexOrThrow(_cursor, "connectionId")
					val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
					val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
					val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
					val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
					// The list is sized to the row count up front; zero rows yield an empty list.
					val _result: MutableList<RefreshDataModel> = ArrayList<RefreshDataModel>(_cursor.getCount())
					while (_cursor.moveToNext()) {
						val _item: RefreshDataModel
						val _tmpUid: Long
						_tmpUid = _cursor.getLong(_cursorIndexOfUid)
						val _tmpConnectionId_1: Long
						_tmpConnectionId_1 = _cursor.getLong(_cursorIndexOfConnectionId)
						val _tmpStreamType: PSStreamType
						val _tmp: String
						// The stored text is turned back into a PSStreamType by the same
						// converters that write it.
						_tmp = _cursor.getString(_cursorIndexOfStreamType)
						_tmpStreamType = converters.convertToPSStreamType(_tmp)
						val _tmpCreatedAt: Long
						_tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
						val _tmpUpdatedAt: Long
						_tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
						val _tmpCount: Int?
						if (_cursor.isNull(_cursorIndexOfCount)) {
							_tmpCount = null
						} else {
							_tmpCount = _cursor.getInt(_cursorIndexOfCount)
						}
						_item =
							RefreshDataModel(_tmpUid,_tmpConnectionId_1,_tmpStreamType,_tmpCreatedAt,_tmpUpdatedAt,_tmpCount)
						_result.add(_item)
					}
					return _result
				} finally {
					_cursor.close()
					_statement.release()
				}
			}
		})
	}

	/**
	 * withTransaction runs updateAndInsertRefreshData as one transaction, so its steps commit
	 * together or roll back together if it throws.
	 */
	public override suspend fun insertRefreshData(model: RefreshDataModel): Unit {
		return database.withTransaction {
				updateAndInsertRefreshData(model)
			}
	}

	/**
	 * Runs InsertRefreshDataCallable with the in-transaction flag set.
	 */
	public override suspend fun insertNewRefreshData(model: RefreshDataModel) { CoroutinesRoom.execute(database, true,
			InsertRefreshDataCallable(this, model)) }

	public override suspend fun getRefreshDataByConnectionIdAndStreamType(connectionId: Long?,
			streamType: PSStreamType?): RefreshDataModel? {
		val _sql: String = "SELECT * From RefreshDataModel WHERE connectionId = ? AND stream_type = ?"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
		var _argIndex: Int = 1
		val _tmpConnectionId: Long? = connectionId
		if (_tmpConnectionId == null) {
			_statement.bindNull(_argIndex)
		} else {
			_statement.bindLong(_argIndex, _tmpConnectionId)
		}
		_argIndex = 2
		// A null streamType skips the converter and binds NULL, which, as with a null
		// connectionId, matches no row, so the result is null.
		val _tmp: String? = streamType?.let  {
				converters.converterPsStreamType(it)
			}
		if (_tmp == null) {
			_statement.bindNull(_argIndex)
		} else {
			_statement.bindString(_argIndex, _tmp)
		}
		val _cancellationSignal: CancellationSignal? = createCancellationSignal()
		// RefreshDataLookup maps at most the first matching row and releases _statement itself.
		return CoroutinesRoom.execute(database, false, _cancellationSignal, RefreshDataLookup(this, _statement))
	}

	/**
	 * RefreshDataInsertCallable binds updatedAt, count, connectionId and streamType into the
	 * shared update statement in that order and runs it; the true flag marks this as a write.
	 */
	public override suspend fun updateRefreshDataCountAndTime(
		connectionId: Long?,
		streamType: PSStreamType?,
		count: Int?,
		updatedAt: Long?,
	): Unit = CoroutinesRoom.execute(database, true, RefreshDataInsertCallable(this, updatedAt, count,
			connectionId, streamType))
}
