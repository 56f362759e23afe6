/*
 * Runs a prepared Room query and turns its first result row into an EPGModel, so the lookup can be
 * handed to anything that accepts a Callable. The constructor stores the DAO and the query. call()
 * opens a cursor on the DAO's database and maps six columns. It then closes the cursor and
 * releases the query in a finally block, so the query must not be reused after a call.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.concurrent.Callable;

public final class EpgModelFetcher implements Callable<EPGModel> {

    public final EpgDaoImpl database;

    public final RoomSQLiteQuery query;

    public EpgModelFetcher(EpgDaoImpl epgDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.database = epgDaoImpl;
        this.query = roomSqlQuery;
    }

    // Maps the first row of the query to an EPGModel, or returns null when there is no row.
    @Override
    public final EPGModel call() {
        EPGModel epgModel;
        RoomDatabase roomDatabase = database.database;
        RoomSQLiteQuery roomSqlQuery = query;
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, false, null);
        try {
            // The column lookups run before moveToFirst, so a missing column throws
            // IllegalArgumentException even when the result is empty.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // The two text columns are checked with isNull so that a SQL NULL becomes a Java
                // null; the four numeric columns are read with getLong directly.
                epgModel = 
                    new EPGModel(
                        cursor.getLong(uidIndex),
                        cursor.getLong(connectionIdIndex),
                        cursor.isNull(channelIdIndex)?null:cursor.getString(channelIdIndex),
                        cursor.isNull(titleIndex)?null:cursor.getString(titleIndex),
                        cursor.getLong(startTimeIndex),
                        cursor.getLong(endTimeIndex)
                    );
            } else {
                epgModel = null;
            }
            return epgModel;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
