package app.database2;

import sqlite.CancellationSignalProvider;
import sqlite.SqlStatement;

import android.database.Cursor;
import android.os.CancellationSignal;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import shared.UnitResult;
import dbutil.CursorColumns;
import dbutil.DbUtil;

/**
 * Room-style DAO for LiveChannelModel rows. Each read method builds one query, runs it through
 * CoroutinesRoom, and maps every row into a LiveChannelModel from the same 27 columns. The single
 * write method binds a shared statement taken from channelAdapter.
 */
public final class LiveChannelDaoImpl implements LiveChannelDao {
   public final RoomDatabase database;

   public final LiveChannelInsertAdapter insertAdapter;

   public final LiveChannelCategoryUpdateQuery deleteAdapter;

   public final LiveChannelDeleteQuery updateAdapter;

   public final LiveChannelDeleteByConnectionQuery categoryAdapter;

   public final SetLiveFavouriteQuery archiveHelper;

   public final LiveChannelUpdateStatement updateStatement;

   public final LiveChannelArchiveQuery channelAdapter;

   public final ChannelCleanupAdapter cleanupAdapter;

   @Override
   public final Object getAllChannelsList(Continuation<? super List<LiveChannelModel>> continuation) {
      // The query is acquired outside the Callable and released in its finally block. Each call
      // therefore uses its own RoomSQLiteQuery exactly once. With no ORDER BY, rows come back in
      // whatever order SQLite yields.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel", 0);
      // Passes false for the in-transaction flag. The provider supplies the cancellation signal
      // for the coroutine call, while DbUtil.query below receives null.
      return CoroutinesRoom.execute(this.database, false,
              CancellationSignalProvider.CancellationProvider.create(), new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            Cursor cursor = DbUtil.query(LiveChannelDaoImpl.this.database, query, false, (CancellationSignal)null);

            ArrayList<LiveChannelModel> channels;
            try {
               int uidColumn = CursorColumns.columnIndex(cursor, "uid");
               int connectionIdColumn = CursorColumns.columnIndex(cursor, "connectionId");
               int numColumn = CursorColumns.columnIndex(cursor, "num");
               int channelCountPerGroupColumn = CursorColumns.columnIndex(cursor, "channel_count_per_group");
               int defaultCategoryIndexColumn = CursorColumns.columnIndex(cursor, "default_category_index");
               int categoryIdColumn = CursorColumns.columnIndex(cursor, "category_id");
               int categoryNameColumn = CursorColumns.columnIndex(cursor, "category_name");
               int nameColumn = CursorColumns.columnIndex(cursor, "name");
               int streamTypeColumn = CursorColumns.columnIndex(cursor, "stream_type");
               int streamIdColumn = CursorColumns.columnIndex(cursor, "stream_id");
               int streamIconColumn = CursorColumns.columnIndex(cursor, "stream_icon");
               int epgChannelIdColumn = CursorColumns.columnIndex(cursor, "epg_channel_id");
               int userAgentColumn = CursorColumns.columnIndex(cursor, "userAgent");
               int addedColumn = CursorColumns.columnIndex(cursor, "added");
               int customSidColumn = CursorColumns.columnIndex(cursor, "custom_sid");
               int directSourceColumn = CursorColumns.columnIndex(cursor, "direct_source");
               int tvArchiveColumn = CursorColumns.columnIndex(cursor, "tv_archive");
               int tvArchiveIdColumn = CursorColumns.columnIndex(cursor, "tv_archive_id");
               int tvArchiveDurationColumn = CursorColumns.columnIndex(cursor, "tv_archive_duration");
               int isAdultColumn = CursorColumns.columnIndex(cursor, "is_adult");
               int parentalControlColumn = CursorColumns.columnIndex(cursor, "parental_control");
               int favouriteColumn = CursorColumns.columnIndex(cursor, "favourite");
               int setAsDefaultColumn = CursorColumns.columnIndex(cursor, "set_as_default");
               int archiveColumn = CursorColumns.columnIndex(cursor, "archive");
               int channelArchiveColumn = CursorColumns.columnIndex(cursor, "channel_archive");
               int linkM3u8Column = CursorColumns.columnIndex(cursor, "linkM3u8");
               int linkTSColumn = CursorColumns.columnIndex(cursor, "linkTS");
               // Pre-sized to the row count. An empty result gives an empty list, never null.
               channels = new ArrayList<>(cursor.getCount());

               // The cursor starts before the first row, so the first moveToNext lands on row one.
               // The loop ends as soon as moveToNext returns false.
               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  // uid, connectionId, num, channel_count_per_group and default_category_index are
                  // read without a null check, unlike the String columns below.
                  long uid = cursor.getLong(uidColumn);
                  long connectionId = cursor.getLong(connectionIdColumn);
                  long num = cursor.getLong(numColumn);
                  int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                  int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                  String categoryId;
                  // Every text column is checked for NULL first, so a NULL in the table reaches
                  // the model as a null field. Any of these String fields may be null for callers.
                  if (cursor.isNull(categoryIdColumn)) {
                     categoryId = null;
                  } else {
                     categoryId = cursor.getString(categoryIdColumn);
                  }

                  String categoryName;
                  if (cursor.isNull(categoryNameColumn)) {
                     categoryName = null;
                  } else {
                     categoryName = cursor.getString(categoryNameColumn);
                  }

                  String name;
                  if (cursor.isNull(nameColumn)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameColumn);
                  }

                  String streamType;
                  if (cursor.isNull(streamTypeColumn)) {
                     streamType = null;
                  } else {
                     streamType = cursor.getString(streamTypeColumn);
                  }

                  String streamId;
                  if (cursor.isNull(streamIdColumn)) {
                     streamId = null;
                  } else {
                     streamId = cursor.getString(streamIdColumn);
                  }

                  String streamIcon;
                  if (cursor.isNull(streamIconColumn)) {
                     streamIcon = null;
                  } else {
                     streamIcon = cursor.getString(streamIconColumn);
                  }

                  String epgChannelId;
                  if (cursor.isNull(epgChannelIdColumn)) {
                     epgChannelId = null;
                  } else {
                     epgChannelId = cursor.getString(epgChannelIdColumn);
                  }

                  String userAgent;
                  if (cursor.isNull(userAgentColumn)) {
                     userAgent = null;
                  } else {
                     userAgent = cursor.getString(userAgentColumn);
                  }

                  String added;
                  if (cursor.isNull(addedColumn)) {
                     added = null;
                  } else {
                     added = cursor.getString(addedColumn);
                  }

                  String customSid;
                  if (cursor.isNull(customSidColumn)) {
                     customSid = null;
                  } else {
                     customSid = cursor.getString(customSidColumn);
                  }

                  String directSource;
                  if (cursor.isNull(directSourceColumn)) {
                     directSource = null;
                  } else {
                     directSource = cursor.getString(directSourceColumn);
                  }

                  // tv_archive, tv_archive_id and tv_archive_duration are read as text, not as
                  // numbers. The archive-related booleans come from the separate archive and
                  // channel_archive columns below.
                  String tvArchive;
                  if (cursor.isNull(tvArchiveColumn)) {
                     tvArchive = null;
                  } else {
                     tvArchive = cursor.getString(tvArchiveColumn);
                  }

                  String tvArchiveId;
                  if (cursor.isNull(tvArchiveIdColumn)) {
                     tvArchiveId = null;
                  } else {
                     tvArchiveId = cursor.getString(tvArchiveIdColumn);
                  }

                  String tvArchiveDuration;
                  if (cursor.isNull(tvArchiveDurationColumn)) {
                     tvArchiveDuration = null;
                  } else {
                     tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                  }

                  // Flag columns decode any non-zero value as true, for example 1 or 2 both give
                  // true and 0 gives false. These are read without a null check.
                  boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                  boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                  boolean favourite = cursor.getInt(favouriteColumn) != 0;
                  boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                  boolean archive = cursor.getInt(archiveColumn) != 0;
                  boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;

                  String linkM3u8;
                  if (cursor.isNull(linkM3u8Column)) {
                     linkM3u8 = null;
                  } else {
                     linkM3u8 = cursor.getString(linkM3u8Column);
                  }

                  String linkTS;
                  if (cursor.isNull(linkTSColumn)) {
                     linkTS = null;
                  } else {
                     linkTS = cursor.getString(linkTSColumn);
                  }

                  // The arguments must stay in the LiveChannelModel constructor's parameter order.
                  // Many neighbours are Strings or booleans of the same type, so swapping two of
                  // them still compiles and silently stores values in the wrong fields.
                  channels.add(new LiveChannelModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid,
                          directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTS));
               }
            } finally {
               // Both run in finally, so the cursor is closed and the query released even if a
               // column lookup or a row read throws. In that case no partial list is returned.
               cursor.close();
               query.release();
            }

            // Reached only after every row has been read and the cursor closed.
            return channels;
         }
      }, continuation);
   }

   @Override
   public final Object getFavouriteChannelsByArchiveFlag(final long connectionId, final boolean channelArchive, Continuation<? super List<LiveChannelModel>> continuation) {
      // connectionId and channel_archive are bound parameters, while favourite is fixed by the
      // literal '1'. Only rows whose favourite compares equal to '1' are returned.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND channel_archive=?", 2);
      // Parameter indexes are 1-based and follow the order of the ? marks in the SQL above.
      query.bindLong(1, connectionId);
      // booleans are stored as 0/1
      long archiveValue;
      // Maps true to 1 and false to 0 before binding, matching the getInt(...) != 0 decoding used
      // when rows are read back.
      if (channelArchive) {
         archiveValue = 1L;
      } else {
         archiveValue = 0L;
      }

      query.bindLong(2, archiveValue);
      return CoroutinesRoom.execute(this.database, false,
              CancellationSignalProvider.CancellationProvider.create(), new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            Cursor cursor = DbUtil.query(LiveChannelDaoImpl.this.database, query, false, (CancellationSignal)null);

            ArrayList<LiveChannelModel> channels;
            try {
               int uidColumn = CursorColumns.columnIndex(cursor, "uid");
               int connectionIdColumn = CursorColumns.columnIndex(cursor, "connectionId");
               int numColumn = CursorColumns.columnIndex(cursor, "num");
               int channelCountPerGroupColumn = CursorColumns.columnIndex(cursor, "channel_count_per_group");
               int defaultCategoryIndexColumn = CursorColumns.columnIndex(cursor, "default_category_index");
               int categoryIdColumn = CursorColumns.columnIndex(cursor, "category_id");
               int categoryNameColumn = CursorColumns.columnIndex(cursor, "category_name");
               int nameColumn = CursorColumns.columnIndex(cursor, "name");
               int streamTypeColumn = CursorColumns.columnIndex(cursor, "stream_type");
               int streamIdColumn = CursorColumns.columnIndex(cursor, "stream_id");
               int streamIconColumn = CursorColumns.columnIndex(cursor, "stream_icon");
               int epgChannelIdColumn = CursorColumns.columnIndex(cursor, "epg_channel_id");
               int userAgentColumn = CursorColumns.columnIndex(cursor, "userAgent");
               int addedColumn = CursorColumns.columnIndex(cursor, "added");
               int customSidColumn = CursorColumns.columnIndex(cursor, "custom_sid");
               int directSourceColumn = CursorColumns.columnIndex(cursor, "direct_source");
               int tvArchiveColumn = CursorColumns.columnIndex(cursor, "tv_archive");
               int tvArchiveIdColumn = CursorColumns.columnIndex(cursor, "tv_archive_id");
               int tvArchiveDurationColumn = CursorColumns.columnIndex(cursor, "tv_archive_duration");
               int isAdultColumn = CursorColumns.columnIndex(cursor, "is_adult");
               int parentalControlColumn = CursorColumns.columnIndex(cursor, "parental_control");
               int favouriteColumn = CursorColumns.columnIndex(cursor, "favourite");
               int setAsDefaultColumn = CursorColumns.columnIndex(cursor, "set_as_default");
               int archiveColumn = CursorColumns.columnIndex(cursor, "archive");
               int channelArchiveColumn = CursorColumns.columnIndex(cursor, "channel_archive");
               int linkM3u8Column = CursorColumns.columnIndex(cursor, "linkM3u8");
               int linkTSColumn = CursorColumns.columnIndex(cursor, "linkTS");
               // Pre-sized to the row count. No matching rows give an empty list rather than null.
               channels = new ArrayList<>(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  long uid = cursor.getLong(uidColumn);
                  // Named apart from the connectionId parameter, so the model receives the row's
                  // stored value. The WHERE clause makes it equal to the argument.
                  long rowConnectionId = cursor.getLong(connectionIdColumn);
                  long num = cursor.getLong(numColumn);
                  int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                  int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                  String categoryId;
                  if (cursor.isNull(categoryIdColumn)) {
                     categoryId = null;
                  } else {
                     categoryId = cursor.getString(categoryIdColumn);
                  }

                  String categoryName;
                  if (cursor.isNull(categoryNameColumn)) {
                     categoryName = null;
                  } else {
                     categoryName = cursor.getString(categoryNameColumn);
                  }

                  String name;
                  if (cursor.isNull(nameColumn)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameColumn);
                  }

                  String streamType;
                  if (cursor.isNull(streamTypeColumn)) {
                     streamType = null;
                  } else {
                     streamType = cursor.getString(streamTypeColumn);
                  }

                  String streamId;
                  if (cursor.isNull(streamIdColumn)) {
                     streamId = null;
                  } else {
                     streamId = cursor.getString(streamIdColumn);
                  }

                  String streamIcon;
                  if (cursor.isNull(streamIconColumn)) {
                     streamIcon = null;
                  } else {
                     streamIcon = cursor.getString(streamIconColumn);
                  }

                  String epgChannelId;
                  if (cursor.isNull(epgChannelIdColumn)) {
                     epgChannelId = null;
                  } else {
                     epgChannelId = cursor.getString(epgChannelIdColumn);
                  }

                  String userAgent;
                  if (cursor.isNull(userAgentColumn)) {
                     userAgent = null;
                  } else {
                     userAgent = cursor.getString(userAgentColumn);
                  }

                  String added;
                  if (cursor.isNull(addedColumn)) {
                     added = null;
                  } else {
                     added = cursor.getString(addedColumn);
                  }

                  String customSid;
                  if (cursor.isNull(customSidColumn)) {
                     customSid = null;
                  } else {
                     customSid = cursor.getString(customSidColumn);
                  }

                  String directSource;
                  if (cursor.isNull(directSourceColumn)) {
                     directSource = null;
                  } else {
                     directSource = cursor.getString(directSourceColumn);
                  }

                  String tvArchive;
                  if (cursor.isNull(tvArchiveColumn)) {
                     tvArchive = null;
                  } else {
                     tvArchive = cursor.getString(tvArchiveColumn);
                  }

                  String tvArchiveId;
                  if (cursor.isNull(tvArchiveIdColumn)) {
                     tvArchiveId = null;
                  } else {
                     tvArchiveId = cursor.getString(tvArchiveIdColumn);
                  }

                  String tvArchiveDuration;
                  if (cursor.isNull(tvArchiveDurationColumn)) {
                     tvArchiveDuration = null;
                  } else {
                     tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                  }

                  boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                  boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                  boolean favourite = cursor.getInt(favouriteColumn) != 0;
                  boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                  boolean archive = cursor.getInt(archiveColumn) != 0;
                  // Named apart from the channelArchive parameter. The model gets the row's value,
                  // which the WHERE clause makes equal to the bound flag.
                  boolean rowChannelArchive = cursor.getInt(channelArchiveColumn) != 0;

                  String linkM3u8;
                  if (cursor.isNull(linkM3u8Column)) {
                     linkM3u8 = null;
                  } else {
                     linkM3u8 = cursor.getString(linkM3u8Column);
                  }

                  String linkTS;
                  if (cursor.isNull(linkTSColumn)) {
                     linkTS = null;
                  } else {
                     linkTS = cursor.getString(linkTSColumn);
                  }

                  // Same constructor order as in the other readers, with rowConnectionId and
                  // rowChannelArchive in place of the plain names.
                  channels.add(new LiveChannelModel(uid, rowConnectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid,
                          directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, archive, rowChannelArchive, linkM3u8, linkTS));
               }
            } finally {
               // Closed and released in finally, so a failure mid-read does not leave the cursor
               // open or the query held.
               cursor.close();
               query.release();
            }

            return channels;
         }
      }, continuation);
   }

   @Override
   public final Object searchArchivedChannels(final long connectionId, final String name, Continuation<? super List<LiveChannelModel>> continuation) {
      // The name argument is bound as the whole LIKE pattern. Callers must add % or _ themselves
      // to get a partial match; without them, only names equal to the text match, ignoring ASCII
      // case, which is SQLite's default for LIKE. The filter is on tv_archive against the text
      // '1', not on channel_archive.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE name LIKE ? AND connectionId = ? AND tv_archive = '1'", 2);
      // A null name binds SQL NULL. "name LIKE NULL" is never true, so the list comes back empty
      // rather than matching every name.
      if (name == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, name);
      }

      // connectionId goes to position 2 because the name pattern occupies the first placeholder in
      // this SQL.
      query.bindLong(2, connectionId);
      return CoroutinesRoom.execute(this.database, false,
              CancellationSignalProvider.CancellationProvider.create(), new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            Cursor cursor = DbUtil.query(LiveChannelDaoImpl.this.database, query, false, (CancellationSignal)null);

            ArrayList<LiveChannelModel> channels;
            try {
               int uidColumn = CursorColumns.columnIndex(cursor, "uid");
               int connectionIdColumn = CursorColumns.columnIndex(cursor, "connectionId");
               int numColumn = CursorColumns.columnIndex(cursor, "num");
               int channelCountPerGroupColumn = CursorColumns.columnIndex(cursor, "channel_count_per_group");
               int defaultCategoryIndexColumn = CursorColumns.columnIndex(cursor, "default_category_index");
               int categoryIdColumn = CursorColumns.columnIndex(cursor, "category_id");
               int categoryNameColumn = CursorColumns.columnIndex(cursor, "category_name");
               int nameColumn = CursorColumns.columnIndex(cursor, "name");
               int streamTypeColumn = CursorColumns.columnIndex(cursor, "stream_type");
               int streamIdColumn = CursorColumns.columnIndex(cursor, "stream_id");
               int streamIconColumn = CursorColumns.columnIndex(cursor, "stream_icon");
               int epgChannelIdColumn = CursorColumns.columnIndex(cursor, "epg_channel_id");
               int userAgentColumn = CursorColumns.columnIndex(cursor, "userAgent");
               int addedColumn = CursorColumns.columnIndex(cursor, "added");
               int customSidColumn = CursorColumns.columnIndex(cursor, "custom_sid");
               int directSourceColumn = CursorColumns.columnIndex(cursor, "direct_source");
               int tvArchiveColumn = CursorColumns.columnIndex(cursor, "tv_archive");
               int tvArchiveIdColumn = CursorColumns.columnIndex(cursor, "tv_archive_id");
               int tvArchiveDurationColumn = CursorColumns.columnIndex(cursor, "tv_archive_duration");
               int isAdultColumn = CursorColumns.columnIndex(cursor, "is_adult");
               int parentalControlColumn = CursorColumns.columnIndex(cursor, "parental_control");
               int favouriteColumn = CursorColumns.columnIndex(cursor, "favourite");
               int setAsDefaultColumn = CursorColumns.columnIndex(cursor, "set_as_default");
               int archiveColumn = CursorColumns.columnIndex(cursor, "archive");
               int channelArchiveColumn = CursorColumns.columnIndex(cursor, "channel_archive");
               int linkM3u8Column = CursorColumns.columnIndex(cursor, "linkM3u8");
               int linkTSColumn = CursorColumns.columnIndex(cursor, "linkTS");
               // Pre-sized to the row count. An empty search yields an empty list.
               channels = new ArrayList<>(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  long uid = cursor.getLong(uidColumn);
                  long rowConnectionId = cursor.getLong(connectionIdColumn);
                  long num = cursor.getLong(numColumn);
                  int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                  int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                  String categoryId;
                  if (cursor.isNull(categoryIdColumn)) {
                     categoryId = null;
                  } else {
                     categoryId = cursor.getString(categoryIdColumn);
                  }

                  String categoryName;
                  if (cursor.isNull(categoryNameColumn)) {
                     categoryName = null;
                  } else {
                     categoryName = cursor.getString(categoryNameColumn);
                  }

                  // Named apart from the name parameter, which holds the LIKE pattern. The model
                  // must get the stored name, not the pattern.
                  String rowName;
                  if (cursor.isNull(nameColumn)) {
                     rowName = null;
                  } else {
                     rowName = cursor.getString(nameColumn);
                  }

                  String streamType;
                  if (cursor.isNull(streamTypeColumn)) {
                     streamType = null;
                  } else {
                     streamType = cursor.getString(streamTypeColumn);
                  }

                  String streamId;
                  if (cursor.isNull(streamIdColumn)) {
                     streamId = null;
                  } else {
                     streamId = cursor.getString(streamIdColumn);
                  }

                  String streamIcon;
                  if (cursor.isNull(streamIconColumn)) {
                     streamIcon = null;
                  } else {
                     streamIcon = cursor.getString(streamIconColumn);
                  }

                  String epgChannelId;
                  if (cursor.isNull(epgChannelIdColumn)) {
                     epgChannelId = null;
                  } else {
                     epgChannelId = cursor.getString(epgChannelIdColumn);
                  }

                  String userAgent;
                  if (cursor.isNull(userAgentColumn)) {
                     userAgent = null;
                  } else {
                     userAgent = cursor.getString(userAgentColumn);
                  }

                  String added;
                  if (cursor.isNull(addedColumn)) {
                     added = null;
                  } else {
                     added = cursor.getString(addedColumn);
                  }

                  String customSid;
                  if (cursor.isNull(customSidColumn)) {
                     customSid = null;
                  } else {
                     customSid = cursor.getString(customSidColumn);
                  }

                  String directSource;
                  if (cursor.isNull(directSourceColumn)) {
                     directSource = null;
                  } else {
                     directSource = cursor.getString(directSourceColumn);
                  }

                  String tvArchive;
                  if (cursor.isNull(tvArchiveColumn)) {
                     tvArchive = null;
                  } else {
                     tvArchive = cursor.getString(tvArchiveColumn);
                  }

                  String tvArchiveId;
                  if (cursor.isNull(tvArchiveIdColumn)) {
                     tvArchiveId = null;
                  } else {
                     tvArchiveId = cursor.getString(tvArchiveIdColumn);
                  }

                  String tvArchiveDuration;
                  if (cursor.isNull(tvArchiveDurationColumn)) {
                     tvArchiveDuration = null;
                  } else {
                     tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                  }

                  boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                  boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                  boolean favourite = cursor.getInt(favouriteColumn) != 0;
                  boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                  boolean archive = cursor.getInt(archiveColumn) != 0;
                  boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;

                  String linkM3u8;
                  if (cursor.isNull(linkM3u8Column)) {
                     linkM3u8 = null;
                  } else {
                     linkM3u8 = cursor.getString(linkM3u8Column);
                  }

                  String linkTS;
                  if (cursor.isNull(linkTSColumn)) {
                     linkTS = null;
                  } else {
                     linkTS = cursor.getString(linkTSColumn);
                  }

                  // Same constructor order as in the other readers, with rowConnectionId and
                  // rowName in place of the plain names.
                  channels.add(new LiveChannelModel(uid, rowConnectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, rowName, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid,
                          directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTS));
               }
            } finally {
               // Closed and released in finally, so a failure mid-read does not leave the cursor
               // open or the query held.
               cursor.close();
               query.release();
            }

            return channels;
         }
      }, continuation);
   }

   @Override
   public final Object getAllChannelsUnsorted(Continuation<? super List<LiveChannelModel>> continuation) {
      // Same SQL as getAllChannelsList apart from a trailing space. Neither has an ORDER BY, so
      // both return rows in whatever order SQLite yields.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel ", 0);
      return CoroutinesRoom.execute(this.database, false,
              CancellationSignalProvider.CancellationProvider.create(), new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            Cursor cursor = DbUtil.query(LiveChannelDaoImpl.this.database, query, false, (CancellationSignal)null);

            ArrayList<LiveChannelModel> channels;
            try {
               int uidColumn = CursorColumns.columnIndex(cursor, "uid");
               int connectionIdColumn = CursorColumns.columnIndex(cursor, "connectionId");
               int numColumn = CursorColumns.columnIndex(cursor, "num");
               int channelCountPerGroupColumn = CursorColumns.columnIndex(cursor, "channel_count_per_group");
               int defaultCategoryIndexColumn = CursorColumns.columnIndex(cursor, "default_category_index");
               int categoryIdColumn = CursorColumns.columnIndex(cursor, "category_id");
               int categoryNameColumn = CursorColumns.columnIndex(cursor, "category_name");
               int nameColumn = CursorColumns.columnIndex(cursor, "name");
               int streamTypeColumn = CursorColumns.columnIndex(cursor, "stream_type");
               int streamIdColumn = CursorColumns.columnIndex(cursor, "stream_id");
               int streamIconColumn = CursorColumns.columnIndex(cursor, "stream_icon");
               int epgChannelIdColumn = CursorColumns.columnIndex(cursor, "epg_channel_id");
               int userAgentColumn = CursorColumns.columnIndex(cursor, "userAgent");
               int addedColumn = CursorColumns.columnIndex(cursor, "added");
               int customSidColumn = CursorColumns.columnIndex(cursor, "custom_sid");
               int directSourceColumn = CursorColumns.columnIndex(cursor, "direct_source");
               int tvArchiveColumn = CursorColumns.columnIndex(cursor, "tv_archive");
               int tvArchiveIdColumn = CursorColumns.columnIndex(cursor, "tv_archive_id");
               int tvArchiveDurationColumn = CursorColumns.columnIndex(cursor, "tv_archive_duration");
               int isAdultColumn = CursorColumns.columnIndex(cursor, "is_adult");
               int parentalControlColumn = CursorColumns.columnIndex(cursor, "parental_control");
               int favouriteColumn = CursorColumns.columnIndex(cursor, "favourite");
               int setAsDefaultColumn = CursorColumns.columnIndex(cursor, "set_as_default");
               int archiveColumn = CursorColumns.columnIndex(cursor, "archive");
               int channelArchiveColumn = CursorColumns.columnIndex(cursor, "channel_archive");
               int linkM3u8Column = CursorColumns.columnIndex(cursor, "linkM3u8");
               int linkTSColumn = CursorColumns.columnIndex(cursor, "linkTS");
               // Pre-sized to the row count. An empty table gives an empty list.
               channels = new ArrayList<>(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  long uid = cursor.getLong(uidColumn);
                  long connectionId = cursor.getLong(connectionIdColumn);
                  long num = cursor.getLong(numColumn);
                  int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                  int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                  String categoryId;
                  if (cursor.isNull(categoryIdColumn)) {
                     categoryId = null;
                  } else {
                     categoryId = cursor.getString(categoryIdColumn);
                  }

                  String categoryName;
                  if (cursor.isNull(categoryNameColumn)) {
                     categoryName = null;
                  } else {
                     categoryName = cursor.getString(categoryNameColumn);
                  }

                  String name;
                  if (cursor.isNull(nameColumn)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameColumn);
                  }

                  String streamType;
                  if (cursor.isNull(streamTypeColumn)) {
                     streamType = null;
                  } else {
                     streamType = cursor.getString(streamTypeColumn);
                  }

                  String streamId;
                  if (cursor.isNull(streamIdColumn)) {
                     streamId = null;
                  } else {
                     streamId = cursor.getString(streamIdColumn);
                  }

                  String streamIcon;
                  if (cursor.isNull(streamIconColumn)) {
                     streamIcon = null;
                  } else {
                     streamIcon = cursor.getString(streamIconColumn);
                  }

                  String epgChannelId;
                  if (cursor.isNull(epgChannelIdColumn)) {
                     epgChannelId = null;
                  } else {
                     epgChannelId = cursor.getString(epgChannelIdColumn);
                  }

                  String userAgent;
                  if (cursor.isNull(userAgentColumn)) {
                     userAgent = null;
                  } else {
                     userAgent = cursor.getString(userAgentColumn);
                  }

                  String added;
                  if (cursor.isNull(addedColumn)) {
                     added = null;
                  } else {
                     added = cursor.getString(addedColumn);
                  }

                  String customSid;
                  if (cursor.isNull(customSidColumn)) {
                     customSid = null;
                  } else {
                     customSid = cursor.getString(customSidColumn);
                  }

                  String directSource;
                  if (cursor.isNull(directSourceColumn)) {
                     directSource = null;
                  } else {
                     directSource = cursor.getString(directSourceColumn);
                  }

                  String tvArchive;
                  if (cursor.isNull(tvArchiveColumn)) {
                     tvArchive = null;
                  } else {
                     tvArchive = cursor.getString(tvArchiveColumn);
                  }

                  String tvArchiveId;
                  if (cursor.isNull(tvArchiveIdColumn)) {
                     tvArchiveId = null;
                  } else {
                     tvArchiveId = cursor.getString(tvArchiveIdColumn);
                  }

                  String tvArchiveDuration;
                  if (cursor.isNull(tvArchiveDurationColumn)) {
                     tvArchiveDuration = null;
                  } else {
                     tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                  }

                  boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                  boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                  boolean favourite = cursor.getInt(favouriteColumn) != 0;
                  boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                  boolean archive = cursor.getInt(archiveColumn) != 0;
                  boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;

                  String linkM3u8;
                  if (cursor.isNull(linkM3u8Column)) {
                     linkM3u8 = null;
                  } else {
                     linkM3u8 = cursor.getString(linkM3u8Column);
                  }

                  String linkTS;
                  if (cursor.isNull(linkTSColumn)) {
                     linkTS = null;
                  } else {
                     linkTS = cursor.getString(linkTSColumn);
                  }

                  channels.add(new LiveChannelModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid,
                          directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTS));
               }
            } finally {
               // Closed and released in finally, so a failure mid-read does not leave the cursor
               // open or the query held.
               cursor.close();
               query.release();
            }

            return channels;
         }
      }, continuation);
   }

   @Override
   public final Object updateArchiveByName(final long connectionId, final String name, final boolean archive, final String streamId, Continuation<? super UnitResult> continuation) {
      // Passes true for the in-transaction flag, unlike the read methods, which pass false. No
      // cancellation signal is supplied to this call.
      return CoroutinesRoom.execute(this.database, true, new Callable<UnitResult>() {
         @Override
         public UnitResult call() {
            // The statement is shared through channelAdapter. It is acquired here and handed back
            // in the finally block below, so it is returned even if binding or the update throws.
            SqlStatement statement = LiveChannelDaoImpl.this.channelAdapter.acquire();

            long archiveValue;
            // Stores the flag as 1 or 0, the same encoding the readers decode with getInt(...) !=
            // 0.
            if (archive) {
               archiveValue = 1L;
            } else {
               archiveValue = 0L;
            }

            // Bind positions 1 to 4 are archive, connectionId, name and streamId. They must match
            // the placeholder order of the statement that channelAdapter hands out, since a
            // mismatch is not caught at compile time.
            statement.bindLong(1, archiveValue);
            statement.bindLong(2, connectionId);
            String nameValue = name;
            if (nameValue == null) {
               // A null name or streamId binds SQL NULL. A comparison against NULL never matches,
               // so the update then changes no rows.
               statement.bindNull(3);
            } else {
               statement.bindString(3, nameValue);
            }

            String streamIdValue = streamId;
            if (streamIdValue == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, streamIdValue);
            }

            // The order of these calls matters. Q() is reached only if executeUpdateDelete returns
            // without throwing. k() and the release of the statement sit in finally, so they run
            // on both the success and the failure path, with k() before the statement goes back to
            // channelAdapter.
            LiveChannelDaoImpl.this.database.e();

            try {
               // The count of changed rows is ignored. If no row matches connectionId, name and
               // streamId, the call still completes with UnitResult.INSTANCE rather than failing.
               statement.executeUpdateDelete();
               LiveChannelDaoImpl.this.database.Q();
               return UnitResult.INSTANCE;
            } finally {
               LiveChannelDaoImpl.this.database.k();
               LiveChannelDaoImpl.this.channelAdapter.release(statement);
            }
         }
      }, continuation);
   }

}
