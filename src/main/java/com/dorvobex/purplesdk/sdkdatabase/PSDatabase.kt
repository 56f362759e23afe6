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
 * Changing any column in these entities needs a higher version and a migration, or Room refuses to
 * open the existing database.
 */
@Database(
    entities = [LiveChannelModel::class, VodModel::class, SeriesModel::class,
        ConnectionInfoModel::class,
        XstreamUserInfoModel::class, EPGModel::class, EPGModelDescription::class, HistoryModel::class, AppDesignModel::class, RefreshDataModel::class],
    version = 1,
    exportSchema = true
)
/**
 * These converters apply to every entity and DAO of this database.
 */
@TypeConverters(PSConverters::class)
abstract class PSDatabase : RoomDatabase() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * Room picks each implementation by the declared return type; the method name has no effect on
     * which DAO is returned.
     */
    abstract fun liveChannelDao(): StreamDao
    abstract fun vodDao(): ConnectionInfoDao
    abstract fun seriesDao(): EpgModelDao
    abstract fun connectionInfoDao(): EpgDao
    abstract fun xstreamUserInfoDao(): FavouriteDao
    abstract fun epgDao(): HistoryDao2
    abstract fun epgDescriptionDao(): LiveChannelDao
    abstract fun historyDao(): ParentalControlDao
    abstract fun appDesignDao(): RefreshDataDao
    abstract fun refreshDataDao(): SearchDao
    abstract fun searchDao(): SeriesDao
    abstract fun userDao(): VodDao
    abstract fun settingsDao(): XstreamUserInfoDao

    // The builders also read three of the DAOs in property form.
    val searchDao: SeriesDao get() = searchDao()
    val historyDao: ParentalControlDao get() = historyDao()
    val epgDescriptionDao: LiveChannelDao get() = epgDescriptionDao()

}
