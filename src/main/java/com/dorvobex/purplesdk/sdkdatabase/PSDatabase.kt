/*
 * Declares a Room database over ten entity tables, with abstract accessors that hand out one DAO
 * per data area. Room generates the concrete subclass and the DAO implementations, so code
 * elsewhere only obtains a PSDatabase and asks it for DAOs. Three DAOs can also be read as
 * properties that delegate to the matching accessor.
 */
package com.dorvobex.purplesdk.sdkdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import app.database2.PSConverters
import app.database2.ConnectionInfoDao
import app.database2.EpgDao
import app.database2.EpgModelDao
import app.database2.FavouriteDao
import app.database2.HistoryDao2
import app.database2.LiveChannelDao
import app.database2.ParentalControlDao
import app.database2.RefreshDataDao
import app.database2.SearchDao
import app.database2.SeriesDao
import app.database2.StreamDao
import app.database2.VodDao
import app.database2.XstreamUserInfoDao

/**
 * With version 1 and exportSchema true, Room exports this version's schema when a schema location
 * is configured. Any change to these entities needs a version bump and a migration, or Room
 * refuses to open the existing database.
 */
@Database(
    entities = [LiveChannelModel::class, VodModel::class, SeriesModel::class,
        ConnectionInfoModel::class,
        XstreamUserInfoModel::class, EPGModel::class, EPGModelDescription::class, HistoryModel::class, AppDesignModel::class, RefreshDataModel::class],
    version = 1,
    exportSchema = true
)
/**
 * PSConverters supplies the conversions Room applies to entity fields and DAO parameters whose
 * types SQLite cannot store directly.
 */
@TypeConverters(PSConverters::class)
abstract class PSDatabase : RoomDatabase() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * There are thirteen DAO accessors against ten entities, so DAOs such as FavouriteDao and
     * SearchDao have no entity named after them.
     */
    abstract fun streamDao(): StreamDao
    abstract fun connectionInfoDao(): ConnectionInfoDao
    abstract fun epgModelDao(): EpgModelDao
    abstract fun epgDao(): EpgDao
    abstract fun favouriteDao(): FavouriteDao
    abstract fun historyDao(): HistoryDao2
    abstract fun liveChannelDao(): LiveChannelDao
    abstract fun parentalControlDao(): ParentalControlDao
    abstract fun refreshDataDao(): RefreshDataDao
    abstract fun searchDao(): SearchDao
    abstract fun seriesDao(): SeriesDao
    abstract fun vodDao(): VodDao
    abstract fun xstreamUserInfoDao(): XstreamUserInfoDao

    // The builders also read three of the DAOs in property form.
    val seriesDao: SeriesDao get() = seriesDao()
    val parentalControlDao: ParentalControlDao get() = parentalControlDao()
    val liveChannelDao: LiveChannelDao get() = liveChannelDao()

}
