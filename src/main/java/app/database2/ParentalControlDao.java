/*
 * Room DAO queries that read the live channels, series and VOD entries of one connection, filtered
 * by their parental_control flag. Each method takes a Continuation, so each is a Kotlin suspend
 * call. The returned Object is either the result list or the coroutine suspension marker, and the
 * list arrives through the continuation. The three name queries return the categories, and the
 * three row queries return the full entities.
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

@Dao
public interface ParentalControlDao {
    /**
     * GROUP BY category_name returns each distinct name once among the matching rows. Room binds
     * the boolean p as 1 or 0.
     */
    @Query("SELECT category_name FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public abstract Object getLiveCategoryNames(long connectionId, boolean p, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT category_name FROM SeriesModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public abstract Object getSeriesCategoryNames(long connectionId, boolean p, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT category_name FROM VodModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public abstract Object getVodCategoryNames(long connectionId, boolean p, @NotNull Continuation<? super List<String>> continuation);

    /**
     * Returns whole rows rather than names. For example, p = true lists only the channels whose
     * parental_control flag is set.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control =:p")
    public abstract Object getLiveByParental(long connectionId, boolean p, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND parental_control =:p")
    public abstract Object getSeriesByParental(long connectionId, boolean p, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:p")
    public abstract Object getVodByParental(long connectionId, boolean p, @NotNull Continuation<? super List<VodModel>> continuation);
}
