package app.database2;

import androidx.room.Dao;
import androidx.room.Query;

import an.d_2;
import an.e_2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import pk.s2_2;

/**
 * Favourite is stored as the text '0' or '1'. Every read is capped at 500 rows and has no ORDER
 * BY, so which rows come back past that cap is unspecified.
 */
@Dao
public interface FavouriteDao {
    @e_2
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteVods(long connectionId, @d_2 Continuation<? super List<VodModel>> continuation);

    /**
     * The clear queries have no connectionId filter, so they reset favourites for every
     * connection.
     */
    @e_2
    @Query("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteSeries(@d_2 Continuation<? super s2_2> continuation);

    @e_2
    @Query("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteVods(@d_2 Continuation<? super s2_2> continuation);

    @e_2
    @Query("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteLiveChannels(@d_2 Continuation<? super s2_2> continuation);

    /**
     * The name-only queries use the same filter as the full-row queries, so they select the same
     * set of rows.
     */
    @e_2
    @Query("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteVodNames(long connectionId, @d_2 Continuation<? super List<String>> continuation);

    @e_2
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteLiveChannels(long connectionId, @d_2 Continuation<? super List<LiveChannelModel>> continuation);

    @e_2
    @Query("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteSeriesNames(long connectionId, @d_2 Continuation<? super List<String>> continuation);

    @e_2
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteSeries(long connectionId, @d_2 Continuation<? super List<SeriesModel>> continuation);

    @e_2
    @Query("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteLiveChannelNames(long connectionId, @d_2 Continuation<? super List<String>> continuation);
}
