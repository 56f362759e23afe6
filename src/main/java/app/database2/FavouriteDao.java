/*
 * Reads and clears favourites in the VodModel, SeriesModel and LiveChannelModel tables through
 * Room. A row counts as a favourite when its favourite column equals the text '1'. Each method
 * takes a Continuation and returns Object, which is the Java shape of a Kotlin suspend function,
 * so callers await the result from a coroutine. The reads filter by connection and return at most
 * 500 rows, either whole entities or only names.
 */
package app.database2;

import androidx.room.Dao;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface FavouriteDao {
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteVod(long connectionId, @NotNull Continuation<? super List<VodModel>> continuation);

    /**
     * Unlike the reads, the three clearing updates have no connectionId filter, so they reset
     * favourites for every connection at once.
     */
    @Query("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
    Object removeAllFavoriteSeries(@NotNull Continuation<? super Unit> continuation);

    @Query("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
    Object removeAllFavoriteMovie(@NotNull Continuation<? super Unit> continuation);

    @Query("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
    Object removeAllFavoriteLiveTv(@NotNull Continuation<? super Unit> continuation);

    /**
     * The name-only variants select a single column, so Room maps each row straight to a String.
     */
    @Query("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteVodName(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteLive(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteSeriesName(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteSeries(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteLiveTvName(long connectionId, @NotNull Continuation<? super List<String>> continuation);
}
