/*
 * Supplies PSDatabase's SQLite layer. createOpenHelper wraps a RoomOpenHelper delegate that builds
 * the tables from SCHEMA, drops them by TABLES and accepts any schema it finds on open. TABLES
 * also drives clearAllTables and the InvalidationTracker, so it must name every table SCHEMA
 * creates. A table left out would never be dropped, emptied or tracked. Room calls
 * createOpenHelper and createInvalidationTracker itself when the database object is built. After
 * that, the DAOs reach SQLite through the helper returned here.
 */
package com.dorvobex.purplesdk.sdkdatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database2.ConnectionInfoDao
import app.database2.ConnectionInfoDaoImpl
import app.database2.ContentQueryDao
import app.database2.EpgDao
import app.database2.EpgDaoImpl
import app.database2.EpgDescriptionDao
import app.database2.EpgModelDao
import app.database2.FavouriteDao
import app.database2.FavouritesDao
import app.database2.HistoryDao
import app.database2.HistoryDao2
import app.database2.LiveChannelDao
import app.database2.LiveChannelDaoImpl
import app.database2.ParentalControlDao
import app.database2.RefreshDataDao
import app.database2.RefreshDataDaoImpl
import app.database2.SearchDao
import app.database2.SearchDaoImpl
import app.database2.SeriesDao
import app.database2.SeriesDaoImpl
import app.database2.StreamDao
import app.database2.StreamDaoImpl
import app.database2.VodDao
import app.database2.VodDaoImpl
import app.database2.XstreamUserInfoDao
import app.database2.XstreamUserInfoDaoImpl

/**
 * The implementation Room.databaseBuilder looks up by name for PSDatabase: the schema of the ten
 * entities (version 1) and one DAO instance per getter, each the hand-written impl of the getter's
 * declared type.
 */
class PSDatabase_Impl : PSDatabase() {

    /**
     * Built on first use, so opening the database creates no DAO; each one keeps this database for
     * its queries.
     */
    private val streamDaoImpl by lazy { StreamDaoImpl(this) }
    private val liveChannelDaoImpl by lazy { LiveChannelDaoImpl(this) }
    private val connectionInfoDaoImpl by lazy { ConnectionInfoDaoImpl(this) }
    private val epgDaoImpl by lazy { EpgDaoImpl(this) }
    /**
     * Serves epgDao(), while EpgDaoImpl above serves epgModelDao().
     */
    private val epgDescriptionDaoImpl by lazy { EpgDescriptionDao(this) }
    private val favouritesDao by lazy { FavouritesDao(this) }
    /**
     * Held as HistoryDao here and returned as HistoryDao2 by historyDao(); ContentQueryDao below
     * is what parentalControlDao() returns.
     */
    private val historyDaoImpl by lazy { HistoryDao(this) }
    private val contentQueryDao by lazy { ContentQueryDao(this) }
    private val refreshDataDaoImpl by lazy { RefreshDataDaoImpl(this) }
    private val searchDaoImpl by lazy { SearchDaoImpl(this) }
    private val seriesDaoImpl by lazy { SeriesDaoImpl(this) }
    private val vodDaoImpl by lazy { VodDaoImpl(this) }
    private val xstreamUserInfoDaoImpl by lazy { XstreamUserInfoDaoImpl(this) }

    /**
     * Creating the helper does not open the file; that happens when a connection is first
     * requested.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(VERSION) {
            // Runs for a file with no schema yet, or after dropAllTables on a destructive rebuild.
            // CREATE TABLE IF NOT EXISTS means an edited statement never alters a table a file
            // already has.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                SCHEMA.forEach { db.execSQL(it) }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores IDENTITY_HASH where RoomOpenHelper reads it on every later open. If the
                // stored hash differs from the one passed below, opening the file throws
                // IllegalStateException.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            // Leaves room_master_table in place; on a destructive rebuild RoomOpenHelper then
            // calls createAllTables, which rewrites its row.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            // Nothing is seeded, so a new file starts with every table empty.
            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            // Records the open connection on RoomDatabase and starts the invalidation tracker on
            // it; without this, observers of the TABLES names get no change notices.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Accepts whatever tables the file holds, so a file whose columns differ from SCHEMA
            // still opens.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }
        // The same hash serves as both the current and the legacy identity, so a stored hash must
        // equal IDENTITY_HASH exactly.
        val callback = RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)
        // The helper factory comes from the builder's configuration. config.name is the file name,
        // or null for an in-memory database.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Tracks exactly the TABLES names, with no shadow tables or views; an observer naming any
     * other table fails to register.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    override fun clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // All DELETEs commit together. If one throws, endTransaction runs without the success
            // mark, and every table keeps its rows.
            beginTransaction()
            // DELETE keeps each table's AUTOINCREMENT counter, so a table whose last uid was 500
            // gives 501 to its next row. room_master_table is untouched, so the identity row
            // survives.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun streamDao(): StreamDao = streamDaoImpl
    override fun connectionInfoDao(): ConnectionInfoDao = connectionInfoDaoImpl
    override fun epgModelDao(): EpgModelDao = epgDaoImpl
    override fun epgDao(): EpgDao = epgDescriptionDaoImpl
    override fun favouriteDao(): FavouriteDao = favouritesDao
    override fun historyDao(): HistoryDao2 = historyDaoImpl
    override fun liveChannelDao(): LiveChannelDao = liveChannelDaoImpl
    override fun parentalControlDao(): ParentalControlDao = contentQueryDao
    override fun refreshDataDao(): RefreshDataDao = refreshDataDaoImpl
    override fun searchDao(): SearchDao = searchDaoImpl
    override fun seriesDao(): SeriesDao = seriesDaoImpl
    override fun vodDao(): VodDao = vodDaoImpl
    override fun xstreamUserInfoDao(): XstreamUserInfoDao = xstreamUserInfoDaoImpl

    private companion object {
        /**
         * Becomes the SQLite version the helper targets. A new file is stamped with it, and a file
         * with a lower version takes the upgrade path.
         */
        const val VERSION = 1
        /**
         * Compared as text with the stored row; it is not computed from SCHEMA, so schema edits
         * leave it unchanged.
         */
        const val IDENTITY_HASH = "5f0c2a7e3b9d41c68e1a4b2d7c9f0e13"

        /**
         * This is the drop and delete order; SCHEMA declares no foreign keys, so no table depends
         * on another being emptied first.
         */
        val TABLES = arrayOf(
            "LiveChannelModel", "VodModel", "SeriesModel", "ConnectionInfoModel", "XstreamUserInfoModel",
            "EPGModel", "EPGModelDescription", "HistoryModel", "AppDesignModel", "RefreshDataModel"
        )

        // One table per entity, its columns in the order the insert adapters bind them.
        val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `userAgent` TEXT, `added` TEXT, `custom_sid` TEXT, `direct_source` TEXT, `tv_archive` TEXT, `tv_archive_id` TEXT, `tv_archive_duration` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channel_archive` INTEGER NOT NULL, `linkM3u8` TEXT, `linkTS` TEXT)",
            "CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `name` TEXT, `stream_icon` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `userAgent` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)",
            "CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `series_id` TEXT, `stream_type` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `backdrop` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `cover` TEXT, `userAgent` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)",
            "CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, `type` TEXT, `online` INTEGER NOT NULL, `domainUrl` TEXT, `epgUrl` TEXT, `vodUrl` TEXT, `username` TEXT, `password` TEXT, `epgMode` TEXT, `expireDate` INTEGER NOT NULL, `epgOffset` TEXT, `group_channel_numbering` TEXT, `lastLogin` INTEGER NOT NULL, `userAgent` TEXT, `resolveBeforeDomain` TEXT, `codeLoginData` TEXT, `codeModeToken` TEXT, `isDefaultLoginProfile` INTEGER NOT NULL, `isMainProfile` INTEGER NOT NULL, `isSubProfile` INTEGER NOT NULL, `parentProfileId` INTEGER NOT NULL, `subProfileId` TEXT, `subProfileName` TEXT, `isDefaultSubLoginProfile` INTEGER NOT NULL, `lastSubProfileLogin` INTEGER NOT NULL, `subProfileIcName` TEXT, `deletedFromLocal` TEXT, `isDeletedFromServer` INTEGER NOT NULL, `loginType` TEXT, `playlistType` TEXT, `loginCode` TEXT, `playlistId` TEXT)",
            "CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `connectionId` INTEGER, `username` TEXT, `password` TEXT, `account_status` TEXT, `expiry_date` TEXT, `set_is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, `port` TEXT, `https_port` TEXT, `server_protocol` TEXT, `rtmp_port` TEXT, `timestamp_now` TEXT, `time_now` TEXT, `url` TEXT)",
            "CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_title` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_date` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT)",
            "CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT, `stream_id` TEXT, `series_id` TEXT, `play_name` TEXT, `first_watch_at` TEXT, `last_watch_at` TEXT, `total_length` TEXT, `current_length` TEXT, `playing_url` TEXT, `player_type` TEXT)",
            "CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `RefreshDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `count` INTEGER)"
        )
    }
}
