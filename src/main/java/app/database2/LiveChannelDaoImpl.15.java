package app.database2;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import dbutil.CursorUtil;
import dbutil.DbUtil;
import kotlin.coroutines.Continuation;
import sqlitecompat.CancellationSignalProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for LiveChannelModel rows. Each query method takes a Continuation and returns Object,
 * which is how a Kotlin suspend function looks from Java. The List is delivered through that
 * continuation. Every query runs through CoroutinesRoom.execute on the database, not inside a
 * transaction.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
    public final RoomDatabase database;
    public final LiveChannelInsertAdapter insertAdapter;
    public final UpdateStreamTypeQuery updateStreamTypeQuery;
    public final LiveChannelDeleteByConnectionQuery deleteByConnectionQuery;
    public final LiveChannelDeleteQuery deleteQuery;

    @Override
    public final Object getEpgChannelsByGroupArchive(long connectionId, String categoryName, boolean channelArchive, Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
        // The 3 is the number of bind arguments and must equal the count of ? placeholders. 'null'
        // here is the four-letter text, not SQL NULL. A real NULL in epg_channel_id also fails
        // both != tests, because comparing with NULL yields NULL, so such rows are dropped as
        // well.
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND  channel_archive=?", 3);
        query.bindLong(1, connectionId);
        if (categoryName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, categoryName);
        }
        // channel_archive is matched as the integer 1 or 0, so a row that stores any other nonzero
        // value is not found. The reads below still treat any nonzero value as true.
        query.bindLong(3, channelArchive ? 1L : 0L);
        // The signal is passed to CoroutinesRoom.execute so the running query can stop when the
        // calling coroutine is cancelled.
        CancellationSignal cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
        // The false argument means no transaction is opened. The channel query and the EPG lookup
        // in populateEpg run as separate reads.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelWithEpgModel> call() {
                ArrayMap<String, ArrayList<EPGModel>> epgMap;
                // This is the only query in this class that passes true here. It is also the only
                // one whose cursor is walked twice (see moveToPosition(-1) below).
                Cursor cursor = DbUtil.query(database, query, true, null);
                try {
                    // Columns are looked up by name once before any row is read, so the column
                    // order of SELECT * does not matter. Every name listed must exist in the
                    // result, or the lookup fails before any row is built.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");

                    // Collect the EPG channel ids first so their programmes can be loaded in one pass
                    epgMap = new ArrayMap<>();
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(epgChannelIdIndex)) {
                            String epgKey = cursor.getString(epgChannelIdIndex);
                            // Duplicate EPG ids keep the single list created on first sight. For
                            // example, channels with ids A, A and B leave two keys, A and B, each
                            // mapped to an empty list.
                            ArrayList<EPGModel> existing = epgMap.getOrDefault(epgKey, null);
                            if (existing == null) {
                                ArrayList<EPGModel> emptyList = new ArrayList<>();
                                epgMap.put(epgKey, emptyList);
                            }
                        }
                    }
                    // Rewinds to before the first row so the second loop's first moveToNext lands
                    // on row 0 again. Without this the second loop would produce nothing.
                    cursor.moveToPosition(-1);
                    // Runs after the map holds every distinct non-null EPG id from the result and
                    // before any channel is built. The lists that channels receive below are the
                    // ones in this map at that point.
                    populateEpg(epgMap);

                    // getCount is used only as an initial capacity. The result always has exactly
                    // one entry per cursor row, even for rows that give no channel.
                    ArrayList<LiveChannelWithEpgModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        LiveChannelModel liveChannelModel;
                        ArrayList<EPGModel> epgList;
                        // Only a row whose every column is NULL yields a null channel. Such a row
                        // is still added to the result, with an empty EPG list, so the result size
                        // always equals the row count.
                        if (cursor.isNull(uidIndex) && cursor.isNull(connectionIdIndex) && cursor.isNull(numIndex) && cursor.isNull(channelCountPerGroupIndex) && cursor.isNull(defaultCategoryIndexIndex) && cursor.isNull(categoryIdIndex) && cursor.isNull(categoryNameIndex) && cursor.isNull(nameIndex) && cursor.isNull(streamTypeIndex) && cursor.isNull(streamIdIndex) && cursor.isNull(streamIconIndex) && cursor.isNull(epgChannelIdIndex) && cursor.isNull(userAgentIndex) && cursor.isNull(addedIndex) && cursor.isNull(customSidIndex) && cursor.isNull(directSourceIndex) && cursor.isNull(tvArchiveIndex) && cursor.isNull(tvArchiveIdIndex) && cursor.isNull(tvArchiveDurationIndex) && cursor.isNull(isAdultIndex) && cursor.isNull(parentalControlIndex) && cursor.isNull(favouriteIndex) && cursor.isNull(setAsDefaultIndex) && cursor.isNull(archiveIndex) && cursor.isNull(channelArchiveIndex) && cursor.isNull(linkM3u8Index) && cursor.isNull(linkTsIndex)) {
                            liveChannelModel = null;
                        } else {
                            // On an Android cursor a NULL in a numeric column reads as 0, so these
                            // primitive fields never carry NULL through.
                            long uid = cursor.getLong(uidIndex);
                            long rowConnectionId = cursor.getLong(connectionIdIndex);
                            long num = cursor.getLong(numIndex);
                            int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                            int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                            String rowCategoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                            String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                            String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                            String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                            String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                            String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                            String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                            String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                            String tvArchiveId = cursor.isNull(tvArchiveIdIndex) ? null : cursor.getString(tvArchiveIdIndex);
                            String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                            // Flags are true for any nonzero stored value. NULL reads as 0 and
                            // becomes false.
                            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                            boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                            boolean favourite = cursor.getInt(favouriteIndex) != 0;
                            boolean setAsDefault = cursor.getInt(setAsDefaultIndex) != 0;
                            boolean archive = cursor.getInt(archiveIndex) != 0;
                            boolean rowChannelArchive = cursor.getInt(channelArchiveIndex) != 0;
                            String linkM3u8 = cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index);
                            String linkTs = cursor.isNull(linkTsIndex) ? null : cursor.getString(linkTsIndex);
                            liveChannelModel = new LiveChannelModel(uid, rowConnectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, rowCategoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, archive, rowChannelArchive, linkM3u8, linkTs);
                        }
                        // The EPG list comes from the shared map, not a copy. Two channels with
                        // the same EPG id get the same ArrayList instance, so a change made
                        // through one channel shows in the other.
                        if (!cursor.isNull(epgChannelIdIndex)) {
                            epgList = epgMap.getOrDefault(cursor.getString(epgChannelIdIndex), null);
                        } else {
                            epgList = null;
                        }
                        // A channel with a NULL EPG id, or one whose id has no map entry, gets its
                        // own new empty list. The EPG list handed to LiveChannelWithEpgModel is
                        // therefore never null.
                        if (epgList == null) {
                            epgList = new ArrayList<>();
                        }
                        result.add(new LiveChannelWithEpgModel(liveChannelModel, epgList));
                    }
                    return result;
                } finally {
                    // The cursor is closed and the query released on every path, including when a
                    // column lookup or row read throws. After release this query object must not
                    // be bound or run again; each call acquires its own.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAlt(Continuation<? super List<LiveChannelModel>> continuation) {
        // The 0 means there are no bind arguments, matching a statement with no placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel", 0);
        CancellationSignal cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() {
                String categoryId;
                String categoryName;
                String name;
                String streamType;
                String streamId;
                String streamIcon;
                String epgChannelId;
                String userAgent;
                String added;
                String customSid;
                String directSource;
                String tvArchive;
                String tvArchiveId;
                String tvArchiveDuration;
                String linkM3u8;
                boolean isAdult;
                boolean parentalControl;
                boolean favourite;
                boolean setAsDefault;
                boolean archive;
                String linkTs;
                // Passes false here, unlike the EPG query above; this cursor is read once, front
                // to back.
                Cursor cursor = DbUtil.query(database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // getCount only sizes the list up front. One model is added per row.
                    ArrayList<LiveChannelModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // NULL numeric columns read as 0 here, as in the other row readers.
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        long num = cursor.getLong(numIndex);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                        if (cursor.isNull(categoryIdIndex)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdIndex);
                        }
                        if (cursor.isNull(categoryNameIndex)) {
                            categoryName = null;
                        } else {
                            categoryName = cursor.getString(categoryNameIndex);
                        }
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        if (cursor.isNull(streamTypeIndex)) {
                            streamType = null;
                        } else {
                            streamType = cursor.getString(streamTypeIndex);
                        }
                        if (cursor.isNull(streamIdIndex)) {
                            streamId = null;
                        } else {
                            streamId = cursor.getString(streamIdIndex);
                        }
                        if (cursor.isNull(streamIconIndex)) {
                            streamIcon = null;
                        } else {
                            streamIcon = cursor.getString(streamIconIndex);
                        }
                        if (cursor.isNull(epgChannelIdIndex)) {
                            epgChannelId = null;
                        } else {
                            epgChannelId = cursor.getString(epgChannelIdIndex);
                        }
                        if (cursor.isNull(userAgentIndex)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentIndex);
                        }
                        if (cursor.isNull(addedIndex)) {
                            added = null;
                        } else {
                            added = cursor.getString(addedIndex);
                        }
                        if (cursor.isNull(customSidIndex)) {
                            customSid = null;
                        } else {
                            customSid = cursor.getString(customSidIndex);
                        }
                        if (cursor.isNull(directSourceIndex)) {
                            directSource = null;
                        } else {
                            directSource = cursor.getString(directSourceIndex);
                        }
                        if (cursor.isNull(tvArchiveIndex)) {
                            tvArchive = null;
                        } else {
                            tvArchive = cursor.getString(tvArchiveIndex);
                        }
                        if (cursor.isNull(tvArchiveIdIndex)) {
                            tvArchiveId = null;
                        } else {
                            tvArchiveId = cursor.getString(tvArchiveIdIndex);
                        }
                        if (cursor.isNull(tvArchiveDurationIndex)) {
                            tvArchiveDuration = null;
                        } else {
                            tvArchiveDuration = cursor.getString(tvArchiveDurationIndex);
                        }
                        // Any nonzero value gives true, and NULL reads as 0 and gives false. The
                        // same rule applies to each flag below.
                        int isAdultFlag = cursor.getInt(isAdultIndex);
                        if (isAdultFlag != 0) {
                            isAdult = true;
                        } else {
                            isAdult = false;
                        }
                        int parentalControlFlag = cursor.getInt(parentalControlIndex);
                        if (parentalControlFlag != 0) {
                            parentalControl = true;
                        } else {
                            parentalControl = false;
                        }
                        int favouriteFlag = cursor.getInt(favouriteIndex);
                        if (favouriteFlag != 0) {
                            favourite = true;
                        } else {
                            favourite = false;
                        }
                        int setAsDefaultFlag = cursor.getInt(setAsDefaultIndex);
                        if (setAsDefaultFlag != 0) {
                            setAsDefault = true;
                        } else {
                            setAsDefault = false;
                        }
                        int archiveFlag = cursor.getInt(archiveIndex);
                        if (archiveFlag != 0) {
                            archive = true;
                        } else {
                            archive = false;
                        }
                        int channelArchiveFlag = cursor.getInt(channelArchiveIndex);
                        boolean channelArchive = channelArchiveFlag != 0;
                        if (cursor.isNull(linkM3u8Index)) {
                            linkM3u8 = null;
                        } else {
                            linkM3u8 = cursor.getString(linkM3u8Index);
                        }
                        if (cursor.isNull(linkTsIndex)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsIndex);
                        }
                        // The 27 values must follow the parameter order of LiveChannelModel's
                        // constructor. Several neighbours share a type (String or boolean), so a
                        // swap would still compile and would put values in the wrong fields.
                        result.add(new LiveChannelModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object search_alt(long connectionId, String name, int limit, int offset, Continuation<? super List<LiveChannelModel>> continuation) {
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE name LIKE ? AND connectionId = ? AND tv_archive = '1' LIMIT ? OFFSET ?", 4);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        // Arguments are bound by their position in the SQL: name is 1, connectionId 2, limit 3 and
        // offset 4. This differs from the Java parameter order.
        query.bindLong(2, connectionId);
        query.bindLong(3, limit);
        query.bindLong(4, offset);
        CancellationSignal cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            public List<LiveChannelModel> call() {
                String categoryId;
                String categoryName;
                // This local and the connectionId local below shadow the method parameters of the
                // same names. Inside this loop they hold the row's values; the arguments were
                // already bound to the query before execute.
                String name;
                String streamType;
                String streamId;
                String streamIcon;
                String epgChannelId;
                String userAgent;
                String added;
                String customSid;
                String directSource;
                String tvArchive;
                String tvArchiveId;
                String tvArchiveDuration;
                String linkM3u8;
                boolean isAdult;
                boolean parentalControl;
                boolean favourite;
                boolean setAsDefault;
                boolean archive;
                String linkTs;
                // Passes false; this cursor is read once, front to back.
                Cursor cursor = DbUtil.query(database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // getCount only sizes the list up front. One model is added per row.
                    ArrayList<LiveChannelModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        long num = cursor.getLong(numIndex);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                        if (cursor.isNull(categoryIdIndex)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdIndex);
                        }
                        if (cursor.isNull(categoryNameIndex)) {
                            categoryName = null;
                        } else {
                            categoryName = cursor.getString(categoryNameIndex);
                        }
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        if (cursor.isNull(streamTypeIndex)) {
                            streamType = null;
                        } else {
                            streamType = cursor.getString(streamTypeIndex);
                        }
                        if (cursor.isNull(streamIdIndex)) {
                            streamId = null;
                        } else {
                            streamId = cursor.getString(streamIdIndex);
                        }
                        if (cursor.isNull(streamIconIndex)) {
                            streamIcon = null;
                        } else {
                            streamIcon = cursor.getString(streamIconIndex);
                        }
                        if (cursor.isNull(epgChannelIdIndex)) {
                            epgChannelId = null;
                        } else {
                            epgChannelId = cursor.getString(epgChannelIdIndex);
                        }
                        if (cursor.isNull(userAgentIndex)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentIndex);
                        }
                        if (cursor.isNull(addedIndex)) {
                            added = null;
                        } else {
                            added = cursor.getString(addedIndex);
                        }
                        if (cursor.isNull(customSidIndex)) {
                            customSid = null;
                        } else {
                            customSid = cursor.getString(customSidIndex);
                        }
                        if (cursor.isNull(directSourceIndex)) {
                            directSource = null;
                        } else {
                            directSource = cursor.getString(directSourceIndex);
                        }
                        if (cursor.isNull(tvArchiveIndex)) {
                            tvArchive = null;
                        } else {
                            tvArchive = cursor.getString(tvArchiveIndex);
                        }
                        if (cursor.isNull(tvArchiveIdIndex)) {
                            tvArchiveId = null;
                        } else {
                            tvArchiveId = cursor.getString(tvArchiveIdIndex);
                        }
                        if (cursor.isNull(tvArchiveDurationIndex)) {
                            tvArchiveDuration = null;
                        } else {
                            tvArchiveDuration = cursor.getString(tvArchiveDurationIndex);
                        }
                        // Any nonzero value gives true, and NULL reads as 0 and gives false. The
                        // same rule applies to each flag below.
                        int isAdultFlag = cursor.getInt(isAdultIndex);
                        if (isAdultFlag != 0) {
                            isAdult = true;
                        } else {
                            isAdult = false;
                        }
                        int parentalControlFlag = cursor.getInt(parentalControlIndex);
                        if (parentalControlFlag != 0) {
                            parentalControl = true;
                        } else {
                            parentalControl = false;
                        }
                        int favouriteFlag = cursor.getInt(favouriteIndex);
                        if (favouriteFlag != 0) {
                            favourite = true;
                        } else {
                            favourite = false;
                        }
                        int setAsDefaultFlag = cursor.getInt(setAsDefaultIndex);
                        if (setAsDefaultFlag != 0) {
                            setAsDefault = true;
                        } else {
                            setAsDefault = false;
                        }
                        int archiveFlag = cursor.getInt(archiveIndex);
                        if (archiveFlag != 0) {
                            archive = true;
                        } else {
                            archive = false;
                        }
                        int channelArchiveFlag = cursor.getInt(channelArchiveIndex);
                        boolean channelArchive = channelArchiveFlag != 0;
                        if (cursor.isNull(linkM3u8Index)) {
                            linkM3u8 = null;
                        } else {
                            linkM3u8 = cursor.getString(linkM3u8Index);
                        }
                        if (cursor.isNull(linkTsIndex)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsIndex);
                        }
                        // The argument order must match LiveChannelModel's constructor exactly, as
                        // in getAlt.
                        result.add(new LiveChannelModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                    return result;
                } finally {
                    // Cleanup runs even if reading a row throws, so the cursor is closed and the
                    // pooled query is returned.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getArchiveWithChannel(long connectionId, String name, Continuation<? super List<LiveChannelModel>> continuation) {
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY default_category_index", 2);
        // Here connectionId binds first and name second, the reverse of search_alt's placeholder
        // order.
        query.bindLong(1, connectionId);
        if (name == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, name);
        }
        CancellationSignal cancellationSignal = CancellationSignalProvider.CancellationProvider.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            public List<LiveChannelModel> call() {
                String categoryId;
                String categoryName;
                // This local shadows the name parameter. From here on it holds the row's name, not
                // the search pattern.
                String name;
                String streamType;
                String streamId;
                String streamIcon;
                String epgChannelId;
                String userAgent;
                String added;
                String customSid;
                String directSource;
                String tvArchive;
                String tvArchiveId;
                String tvArchiveDuration;
                String linkM3u8;
                boolean isAdult;
                boolean parentalControl;
                boolean favourite;
                boolean setAsDefault;
                boolean archive;
                // Passes false; this cursor is read once, front to back.
                Cursor cursor = DbUtil.query(database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // getCount only sizes the list up front. One model is added per row.
                    ArrayList<LiveChannelModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        long num = cursor.getLong(numIndex);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                        if (cursor.isNull(categoryIdIndex)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdIndex);
                        }
                        if (cursor.isNull(categoryNameIndex)) {
                            categoryName = null;
                        } else {
                            categoryName = cursor.getString(categoryNameIndex);
                        }
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        if (cursor.isNull(streamTypeIndex)) {
                            streamType = null;
                        } else {
                            streamType = cursor.getString(streamTypeIndex);
                        }
                        if (cursor.isNull(streamIdIndex)) {
                            streamId = null;
                        } else {
                            streamId = cursor.getString(streamIdIndex);
                        }
                        if (cursor.isNull(streamIconIndex)) {
                            streamIcon = null;
                        } else {
                            streamIcon = cursor.getString(streamIconIndex);
                        }
                        if (cursor.isNull(epgChannelIdIndex)) {
                            epgChannelId = null;
                        } else {
                            epgChannelId = cursor.getString(epgChannelIdIndex);
                        }
                        if (cursor.isNull(userAgentIndex)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentIndex);
                        }
                        if (cursor.isNull(addedIndex)) {
                            added = null;
                        } else {
                            added = cursor.getString(addedIndex);
                        }
                        if (cursor.isNull(customSidIndex)) {
                            customSid = null;
                        } else {
                            customSid = cursor.getString(customSidIndex);
                        }
                        if (cursor.isNull(directSourceIndex)) {
                            directSource = null;
                        } else {
                            directSource = cursor.getString(directSourceIndex);
                        }
                        if (cursor.isNull(tvArchiveIndex)) {
                            tvArchive = null;
                        } else {
                            tvArchive = cursor.getString(tvArchiveIndex);
                        }
                        if (cursor.isNull(tvArchiveIdIndex)) {
                            tvArchiveId = null;
                        } else {
                            tvArchiveId = cursor.getString(tvArchiveIdIndex);
                        }
                        if (cursor.isNull(tvArchiveDurationIndex)) {
                            tvArchiveDuration = null;
                        } else {
                            tvArchiveDuration = cursor.getString(tvArchiveDurationIndex);
                        }
                        int isAdultFlag = cursor.getInt(isAdultIndex);
                        // Starts false and is set true only for a nonzero channel_archive, so a
                        // NULL or 0 value leaves it false. This is the same result as the != 0
                        // test used in the other readers.
                        boolean channelArchive = false;
                        if (isAdultFlag != 0) {
                            isAdult = true;
                        } else {
                            isAdult = false;
                        }
                        int parentalControlFlag = cursor.getInt(parentalControlIndex);
                        if (parentalControlFlag != 0) {
                            parentalControl = true;
                        } else {
                            parentalControl = false;
                        }
                        int favouriteFlag = cursor.getInt(favouriteIndex);
                        if (favouriteFlag != 0) {
                            favourite = true;
                        } else {
                            favourite = false;
                        }
                        int setAsDefaultFlag = cursor.getInt(setAsDefaultIndex);
                        if (setAsDefaultFlag != 0) {
                            setAsDefault = true;
                        } else {
                            setAsDefault = false;
                        }
                        int archiveFlag = cursor.getInt(archiveIndex);
                        if (archiveFlag != 0) {
                            archive = true;
                        } else {
                            archive = false;
                        }
                        int channelArchiveFlag = cursor.getInt(channelArchiveIndex);
                        if (channelArchiveFlag != 0) {
                            channelArchive = true;
                        }
                        if (cursor.isNull(linkM3u8Index)) {
                            linkM3u8 = null;
                        } else {
                            linkM3u8 = cursor.getString(linkM3u8Index);
                        }
                        String linkTs = cursor.isNull(linkTsIndex) ? null : cursor.getString(linkTsIndex);
                        // The argument order must match LiveChannelModel's constructor exactly, as
                        // in the other readers.
                        result.add(new LiveChannelModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                    return result;
                } finally {
                    // Cleanup runs on every path, so the cursor is closed and the query is
                    // released back to the pool after each call.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

}
