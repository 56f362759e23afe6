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

    // One session for the process: the current connection and config live here.
    single<ConnectionData>(definition = ServiceSingleFactory.instance)

    factory<PsAuthData> {
        PsAuthData(
            get(),
            get(),
            get()
        )
    }

    // A factory builds a new parser per request, for the connection current at that moment.
    factory<EpgDownloaderParser> {
        EpgDownloaderParser(
            get(),
            get(),
            get()
        )
    }

    factory<ContentRepository>(definition = PurpleDatabaseFactory)

    // Every call passes an absolute @Url, so the base URL is only what Retrofit requires.
    single<PurpleApiService> {
        RetrofitClient("http://localhost/")
    }


}
