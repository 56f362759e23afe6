/*
 * Declares Room queries for the EPGModel table for listing, insertion, update, single lookups and
 * deletion, each a suspending call that takes a Continuation.
 */
package app.database2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface EpgModelDao {
    @Query("SELECT * From EPGModel ")
    Object getAll(@NotNull Continuation<? super List<EPGModel>> $completion);

    /**
     * BETWEEN includes both ends, so with bounds 100 and 400, rows starting at exactly 100 or 400
     * are returned along with those in between. A null channel id matches no rows.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    Object getBetweenTimes(@Nullable String epg_channel_id, long threeDayBefore, long threeDayAfter, @NotNull Continuation<? super List<EPGModel>> $completion);

    @Insert
    Object insertAll(@Nullable List<EPGModel> data, @NotNull Continuation<? super Unit> $completion);

    @Insert
    Object insertEpg(@Nullable EPGModel data, @NotNull Continuation<? super Unit> $completion);

    @Update
    Object updateEpg(@Nullable EPGModel data, @NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
    Object getLatest(@NotNull Continuation<? super EPGModel>
                                    $completion);

    @Query("SELECT * From EPGModel LIMIT 10")
    Object getFirstTen(@NotNull Continuation<? super List<EPGModel>>
                                    $completion);

    @Query("DELETE FROM EPGModel")
    Object deleteAll(@NotNull Continuation<? super Unit> $completion);


    /**
     * Room binds arguments by name, so the parameter order here does not have to follow the order
     * in the SQL.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    Object getByChannelAndStartTime(long startTime, @Nullable String epg_channel_id, @NotNull Continuation<? super EPGModel> $completion);

    /**
     * LIKE with a number and no wildcard compares the text forms, so connection 5 deletes rows
     * with connectionId 5 but not 15 or 50.
     */
    @Query("DELETE From EPGModel WHERE connectionId LIKE :connectionID")
    Object deleteByConnectionId(long connectionID, @NotNull Continuation<? super Unit> $completion);
}
