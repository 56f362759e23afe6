/*
 * Declares Room queries over EPGModelDescription rows as suspend functions. Each takes a Kotlin
 * Continuation and returns Object, so Room can suspend the caller, and Room generates the
 * implementation. The SQL placeholders bind by parameter name, so the order of the Java parameters
 * need not follow the query.
 */
package app.database2;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.List;

import kotlin.Unit;

@Dao
public interface EpgDao {
  @Update
     Object update(@Nullable EPGModelDescription epgModel, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
   @androidx.room.Insert
     Object insert(@Nullable EPGModelDescription epgModel, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
   @androidx.room.Insert
     Object insertAll(@Nullable List<EPGModelDescription> epgModels, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Matches the channel id exactly. A null id is bound as SQL NULL, and because = NULL is never
     * true, it matches no rows.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
     Object getByChannelId(@Nullable String epg_channel_id, @NotNull kotlin.coroutines.Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Matches only rows whose start_time equals start and whose end_time equals end. It does not
     * select entries that merely overlap or fall inside that span.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
     Object getByChannelAndTimeRange(@Nullable String epg_channel_id, long start, long end, @NotNull kotlin.coroutines.Continuation<? super List<EPGModelDescription>> continuation);
    /**
     * Room returns the first matching row when several match, and null when none do.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
     Object getByChannelAndStart(long startTime, @Nullable String epg_channel_id, @NotNull kotlin.coroutines.Continuation<? super EPGModelDescription> continuation);
    @Query("SELECT * From EPGModelDescription ")
     Object getAll(@NotNull kotlin.coroutines.Continuation<? super List<EPGModelDescription>> continuation);
    /**
     * There is no ORDER BY, so SQLite chooses which ten rows come back.
     */
    @Query("SELECT * From EPGModelDescription LIMIT 10")
     Object getFirstTen(@NotNull kotlin.coroutines.Continuation<? super List<EPGModelDescription>> continuation);
    /**
     * Returns the row with the highest uid, or null when the table is empty.
     */
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
     Object getLatest(@NotNull kotlin.coroutines.Continuation<? super EPGModelDescription> continuation);
    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionID")
     Object deleteByConnectionId(long connectionID, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
    /**
     * Removes every EPG row for all connections.
     */
    @Query("DELETE FROM EPGModelDescription")
     Object deleteAll(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
