/*
 * Declares name searches over series, live channel and VOD rows, each limited to one connection id
 * and returning a list through a suspending call.
 */
package app.database2;

import androidx.room.Dao;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface SearchDao {
    /**
     * search_query is used as the LIKE pattern exactly as given, so the caller must add wildcards.
     * %news% matches any name containing news, while news alone matches only that exact name,
     * ignoring ASCII case.
     */
    @Query("SELECT * From SeriesModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    Object searchSeries(long connectionId, @NotNull String search_query, @NotNull Continuation<? super List<SeriesModel>> $completion);

    @Query("SELECT * From LiveChannelModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    Object searchLiveChannels(long connectionId, @NotNull String search_query, @NotNull Continuation<? super List<LiveChannelWithEpgModel>> $completion);

    @Query("SELECT * From VodModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    Object searchVod(long connectionId, @NotNull String search_query, @NotNull Continuation<? super List<VodModel>> $completion);
}
