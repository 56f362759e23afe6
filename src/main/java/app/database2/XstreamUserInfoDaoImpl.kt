/*
 * Carries out the user-info queries with Room's coroutine runner. Each read acquires a pooled
 * query, binds it and maps its rows through read, and each write wraps its statement in a
 * transaction. read owns both the cursor and the query and closes or releases them, so a query
 * must not be used again after it is passed in.
 */
package app.database2

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import java.util.concurrent.Callable

/**
 * Room-backed implementation of XstreamUserInfoDao over the XstreamUserInfoModel table. Reads run
 * outside a transaction with a cancellation signal; writes run in one.
 */
class XstreamUserInfoDaoImpl(db: PSDatabase) : XstreamUserInfoDao {
    private val database: RoomDatabase = db
    private val insertAdapter = XstreamUserInfoInsertAdapter(db)
    private val deleteAllStatement = ClearXstreamUserInfoQuery(db)

    override suspend fun getXstreamUserInfo(connectionID: Long): XstreamUserInfoModel? {
        // The second argument is the number of placeholders; connectionID fills placeholder 1.
        val _statement = RoomSQLiteQuery.acquire("SELECT * From XstreamUserInfoModel WHERE connectionId = ?", 1)
        _statement.bindLong(1, connectionID)
        // false runs the block outside a transaction. Every matching row is mapped before
        // firstOrNull picks the first one, or null when none matched.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            read(_statement).firstOrNull()
        })
    }

    override suspend fun insertUserInfo(vararg models: XstreamUserInfoModel) {
        CoroutinesRoom.execute(database, true, Callable {
            // One transaction around all models means that a failure on any of them rolls back the
            // ones already inserted in this call.
            database.beginTransaction()
            try {
                insertAdapter.insert(models)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getAllUserInfo(): List<XstreamUserInfoModel> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * From XstreamUserInfoModel ", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            read(_statement)
        })
    }

    override suspend fun deleteAllUserInfo() {
        CoroutinesRoom.execute(database, true, Callable {
            // The statement is acquired before the transaction and released in finally after
            // endTransaction, so it returns to the shared holder even when the delete throws.
            val _stmt = deleteAllStatement.acquire()
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                deleteAllStatement.release(_stmt)
            }
        })
    }

    /**
     * Maps every row of the query in the column order of the insert adapter, then releases it.
     */
    private fun read(statement: RoomSQLiteQuery): List<XstreamUserInfoModel> {
        val _cursor: Cursor = query(database, statement, false, null)
        try {
            // Indexes are resolved by name once per cursor, and getColumnIndexOrThrow raises an
            // error if a column is missing. Position k in this list is argument k of the model.
            val columns = listOf("uid", "connectionId", "username", "password", "account_status", "expiry_date",
                "set_is_trial", "active_connection", "created_at", "max_connection", "timezone", "port", "https_port",
                "server_protocol", "rtmp_port", "timestamp_now", "time_now", "url")
                .map { getColumnIndexOrThrow(_cursor, it) }
            // Reads text only when the cell is not SQL NULL, so a NULL cell maps to null
            // explicitly.
            val text = { i: Int -> if (_cursor.isNull(columns[i])) null else _cursor.getString(columns[i]) }
            // _cursor.count sizes the list up front, so rows are added without regrowing it.
            val _result = ArrayList<XstreamUserInfoModel>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(XstreamUserInfoModel(
                    if (_cursor.isNull(columns[0])) null else _cursor.getLong(columns[0]),
                    if (_cursor.isNull(columns[1])) null else _cursor.getLong(columns[1]),
                    text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10), text(11),
                    text(12), text(13), text(14), text(15), text(16), text(17)
                ))
            }
            return _result
        } finally {
            _cursor.close()
            statement.release()
        }
    }
}
