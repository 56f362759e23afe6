/*
 * Searches one connection's content. The series and movie searches delegate to the DAOs that
 * PSDatabase returns. The live-channel search runs its own query and reads every matching channel
 * first. It keys a map by each distinct non-null epg_channel_id, loads programmes for all keys in
 * a single populateEpg call, then pairs every channel with its list. liveChannelReader is static
 * and package-visible, and needs only a cursor.
 */
package app.database2;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * SearchDao over the three content tables. The series and movie searches are the same queries as
 * SeriesDao.searchByName and VodDao.searchVods, so they run there.
 */
public final class SearchDaoImpl implements SearchDao {
    /**
     * Both the query target and the source of the other DAOs.
     */
    private final PSDatabase database;

    public SearchDaoImpl(PSDatabase database) {
        this.database = database;
    }

    @Override
    public Object searchSeries(long connectionId, String search_query, Continuation<? super List<SeriesModel>> $completion) {
        // search_query is passed unchanged, so any LIKE wildcards must already be in it.
        return database.seriesDao().searchByName(connectionId, search_query, $completion);
    }

    /**
     * Each channel comes with the programmes of its epg_channel_id, loaded by
     * LiveChannelDaoImpl.populateEpg like the other channel-with-EPG queries.
     */
    @Override
    public Object searchLiveChannels(long connectionId, String search_query, Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
        // The cast needs liveChannelDao() to return a LiveChannelDaoImpl, since populateEpg is
        // called on that class; any other implementation throws ClassCastException.
        final LiveChannelDaoImpl liveChannels = (LiveChannelDaoImpl) database.liveChannelDao();
        // LIKE uses search_query as given: with no % or _ it matches whole names only, ignoring
        // ASCII case. The query is acquired and bound here, before execute runs the read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE name LIKE ? AND connectionId = ?", 2);
        DaoQueries.bind(query, search_query, connectionId);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                DaoQueries.RowReader<LiveChannelModel> reader = liveChannelReader(cursor);
                // One list per distinct epg_channel_id, so channels sharing an id share one
                // programme list.
                ArrayMap<String, ArrayList<EPGModel>> programmes = new ArrayMap<>();
                List<LiveChannelModel> channels = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    LiveChannelModel channel = reader.read(cursor);
                    channels.add(channel);
                    // Channels with a null epg_channel_id add no key, and a repeated id keeps its
                    // first list.
                    if (channel.getEpg_channel_id() != null && !programmes.containsKey(channel.getEpg_channel_id())) {
                        programmes.put(channel.getEpg_channel_id(), new ArrayList<>());
                    }
                }
                // One call covers all channels instead of one per channel; after it, the map's
                // lists are what each channel receives.
                liveChannels.populateEpg(programmes);
                List<LiveChannelWithEpgModel> result = new ArrayList<>(channels.size());
                for (LiveChannelModel channel : channels) {
                    // A null id or a missing entry gives an empty list, so every result has a
                    // non-null EPG list.
                    ArrayList<EPGModel> epg = channel.getEpg_channel_id() == null ? null : programmes.get(channel.getEpg_channel_id());
                    result.add(new LiveChannelWithEpgModel(channel, epg != null ? epg : new ArrayList<>()));
                }
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        }, $completion);
    }

    /** Maps a LiveChannelModel row with the column indexes of this cursor, looked up once. */
    static DaoQueries.RowReader<LiveChannelModel> liveChannelReader(Cursor c) {
        final int[] i = DaoQueries.columns(c, "uid", "connectionId", "num", "channel_count_per_group", "default_category_index",
                "category_id", "category_name", "name", "stream_type", "stream_id", "stream_icon", "epg_channel_id",
                "userAgent", "added", "custom_sid", "direct_source", "tv_archive", "tv_archive_id", "tv_archive_duration",
                "is_adult", "parental_control", "favourite", "set_as_default", "archive", "channel_archive", "linkM3u8",
                "linkTS");
        // Constructor arguments follow the order of the column array; is_adult through
        // channel_archive (i[19] to i[24]) are read as int and are true for any non-zero value.
        return cursor -> new LiveChannelModel(cursor.getLong(i[0]), cursor.getLong(i[1]), cursor.getLong(i[2]),
                cursor.getInt(i[3]), cursor.getInt(i[4]), DaoQueries.text(cursor, i[5]), DaoQueries.text(cursor, i[6]),
                DaoQueries.text(cursor, i[7]), DaoQueries.text(cursor, i[8]), DaoQueries.text(cursor, i[9]),
                DaoQueries.text(cursor, i[10]), DaoQueries.text(cursor, i[11]), DaoQueries.text(cursor, i[12]),
                DaoQueries.text(cursor, i[13]), DaoQueries.text(cursor, i[14]), DaoQueries.text(cursor, i[15]),
                DaoQueries.text(cursor, i[16]), DaoQueries.text(cursor, i[17]), DaoQueries.text(cursor, i[18]),
                cursor.getInt(i[19]) != 0, cursor.getInt(i[20]) != 0, cursor.getInt(i[21]) != 0,
                cursor.getInt(i[22]) != 0, cursor.getInt(i[23]) != 0, cursor.getInt(i[24]) != 0,
                DaoQueries.text(cursor, i[25]), DaoQueries.text(cursor, i[26]));
    }

    @Override
    public Object searchVod(long connectionId, String search_query, Continuation<? super List<VodModel>> $completion) {
        return database.vodDao().searchVods(connectionId, search_query, $completion);
    }
}
