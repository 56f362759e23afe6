/*
 * Hands out DAO builders that all share one database instance and one IO coroutine scope owned by
 * this object. Every builder except the connection builder also receives ConnectionData.connection
 * as it stands when the builder is made. cancelPendingOperations stops the work running on that
 * shared scope. currentConnectionModel reads the saved connection from the app cache instead of
 * from ConnectionData.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.prefs.AppCacheHelper
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.AppDesignDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ArchivedDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ConnectionDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDescDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.FavoriteDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.HistoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ParentLockDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RefreshDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SearchDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.VodDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.XstreamUserInfoDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import io.ConnectionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PSDbRequest : KoinComponent {

    /**
     * Koin's inject is lazy, so the database and ConnectionData are resolved when the first
     * builder is created, not when this object is constructed.
     */
    private val psDatabase: PSDatabase by inject()
    private val psData: ConnectionData by inject()

    /**
     * SupervisorJob keeps one failed builder job from cancelling the others or the scope itself,
     * and Dispatchers.IO runs the work off the main thread; the scope as a whole is never
     * cancelled here.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun liveTv(): LiveTvDaoBuilder {
        // The connection is read each time a builder is created, so a builder sees the value current at
        // that moment.
        return LiveTvDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun search(): SearchDaoBuilder {
        return SearchDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun vod(): VodDaoBuilder {
        return VodDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun series(): SeriesDaoBuilder {
        return SeriesDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun archived(): ArchivedDaoBuilder {
        return ArchivedDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun epg(): EpgDaoBuilder {
        return EpgDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun epgDesc(): EpgDescDaoBuilder {
        return EpgDescDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun history(): HistoryDaoBuilder {
        return HistoryDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun favorite(): FavoriteDaoBuilder {
        return FavoriteDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun connection(): ConnectionDaoBuilder {
        // This builder is the only one created without the current connection.
        return ConnectionDaoBuilder(dbScope, psDatabase)
    }

    fun refreshData(): RefreshDataDaoBuilder {
        return RefreshDataDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun xstreamUserInfo(): XstreamUserInfoDaoBuilder {
        return XstreamUserInfoDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun appDesign(): AppDesignDaoBuilder {
        return AppDesignDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    fun parentalLock(): ParentLockDaoBuilder {
        return ParentLockDaoBuilder(dbScope, psDatabase, psData.connection)
    }

    /**
     * Cancels the coroutines currently running on the scope; the scope stays usable, so jobs launched
     * later, including from builders already handed out, still run.
     */
    fun cancelPendingOperations() {
        // cancelChildren cancels the running jobs but not the SupervisorJob itself, which is why
        // the scope keeps accepting new launches.
        dbScope.coroutineContext.cancelChildren()
    }

    /**
     * Comes from AppCacheHelper, not from the ConnectionData the builders receive, and is null
     * when the cache reports no saved connection; each read queries the cache again.
     */
    val currentConnectionModel: ConnectionInfoModel?
        get() = if (AppCacheHelper.hasConnection())
            AppCacheHelper.connection()
        else null
}
