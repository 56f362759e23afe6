package com.dorvobex.purplesdk.sdkcore

import androidx.room.Room
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import app.dns.ApiRepository
import app.dns.PurpleApiService
import app.epg.ContentRepository
import app.epg.EpgDownloaderParser
import app.epg.PsAuthData
import io.ConnectionData
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val purpleSdkKoinModule = module {

    single<PSDatabase> {
        Room.databaseBuilder(androidContext(), PSDatabase::class.java, PsConstants.LOCAL_DB_NAME)
//             Wipes and rebuilds instead of migrating from the given version if no Migration object.
            .fallbackToDestructiveMigrationFrom(PSConnections.DBVERSION)
            .build()
    }

    single<ApiRepository> {
        ApiRepository(
            get()
        )
    }

    // As a single, the PlayListModel passed on the first request fixes this instance; later
    // requests get the same ConnectionData whatever model they pass.
    single<ConnectionData> { (playListModel: PlayListModel) ->
        ConnectionData(
            get(),
            playListModel,
            get()
        )
    }

    factory<PsAuthData> {
        PsAuthData(
            get()
        )
    }

    // A factory builds a new parser per request, bound to the playlist passed with it.
    factory<EpgDownloaderParser> { (playListModel: PlayListModel) ->
        EpgDownloaderParser(
            get(),
            playListModel,
            get()
        )
    }

    factory<ContentRepository> { (playListModel: PlayListModel) ->
        ContentRepository(
            get(),
            get(),
            playListModel,
            get()
        )
    }

    // The first apiUrl builds the only RetrofitClient; URLs passed later reuse it.
    single<PurpleApiService> { (apiUrl: String) ->
        RetrofitClient(apiUrl)
    }


}
