/*
 * Runs a bound Room query through the owning EpgDescriptionDao's database and maps the first
 * result row, if there is one, to an EPGModelDescription. call releases the query when it
 * finishes, so each instance serves a single call.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EpgDescriptionQueryCallable implements Callable<EPGModelDescription> {
    /**
     * Pooled query, bound before construction and released back to Room's pool at the end of call.
     */
    public final RoomSQLiteQuery statement;
    public final EpgDescriptionDao owner;

    public EpgDescriptionQueryCallable(EpgDescriptionDao owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final EPGModelDescription call() {
        // Stays null when the query returns no rows, and that null is what call returns.
        EPGModelDescription epgModelDescription = null;
        Cursor cursor = DBUtil.query(this.owner.database, this.statement, false, null);
        try {
            // A missing column name makes getColumnIndexOrThrow throw IllegalArgumentException
            // before any row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                epgModelDescription = new EPGModelDescription(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
            }
            return epgModelDescription;
        } finally {
            // The cursor is closed and the query released whether mapping succeeded or threw.
            cursor.close();
            this.statement.release();
        }
    }
}
