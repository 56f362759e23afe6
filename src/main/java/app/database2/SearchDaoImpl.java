package app.database2;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * SearchDao over the three content tables. The series and movie searches are the same queries as
 * SeriesDao.searchByName and VodDao.searchVods, so they run there.
 */
public final class SearchDaoImpl implements SearchDao {
    private final PSDatabase database;

    public SearchDaoImpl(PSDatabase database) {
        this.database = database;
    }

    @Override
    public Object searchSeries(long connectionId, String search_query, Continuation<? super List<SeriesModel>> $completion) {
        return database.searchDao().searchByName(connectionId, search_query, $completion);
    }

    @Override
    public Object searchLiveChannels(long connectionId, String search_query, Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
        throw new UnsupportedOperationException("needs LiveChannelDaoImpl, merged from its pieces in issue D");
    }

    @Override
    public Object searchVod(long connectionId, String search_query, Continuation<? super List<VodModel>> $completion) {
        return database.userDao().searchVods(connectionId, search_query, $completion);
    }
}
