/*
 * Declares Room DAO operations on HistoryModel rows, keyed by connection, stream and uid, and Room
 * generates the implementation. Each method takes a Kotlin Continuation, so it is called as a
 * suspending function.
 */
package app.database2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface HistoryDao2 {

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a row whose key already exists
     * fails with an exception.
     */
    @Insert
    Object insertHistory(HistoryModel historyModel, Continuation<? super Unit> continuation);

    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId")
    Object getHistoriesByConnection(long connectionId, Continuation<? super List<HistoryModel>> continuation);

    /**
     * LIMIT 1 yields at most one match. With no match, the result is null.
     */
    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND stream_id=:sid LIMIT 1")
    Object getHistoryByStream(long connectionId, String sid, Continuation<? super HistoryModel> continuation);

    /**
     * Both values are written as text. A uid with no matching row changes nothing and raises no
     * error.
     */
    @Query("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt  WHERE uid = :uid")
    Object updateWatchProgress(long uid, String currentLength, String lastWatchAt, Continuation<? super Unit> continuation);

    @Query("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
    Object updateLastWatch(long uid, String lastWatchAt, Continuation<? super Unit> continuation);

}
