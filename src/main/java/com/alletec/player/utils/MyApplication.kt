/*
 * Runs once per process, before any screen, in a fixed order inside onCreate. Anything that reads
 * settings must come after PreferenceStore.init, because its store is lateinit.
 */
package com.alletec.player.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import app.viewmodel.module.appModule
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.purpleSdkKoinModule
import com.gm.easy.player.R
import koin.KoinSetup
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

/**
 * Sets up, before any screen starts: the app context, the settings store, the SDK and Koin with
 * the app's and the SDK's modules.
 */
class MyApplication : Application() {

    companion object {
        /**
         * Holds applicationContext, not an Activity, so the static reference keeps no screen
         * alive.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other steps; reading appContext earlier throws
        // UninitializedPropertyAccessException.
        appContext = applicationContext
        PreferenceStore.init(this)
        PurpleSDK.initialize(this)
        // A host that runs several Application instances in one process (Robolectric runs one per
        // test) would otherwise find Koin already started.
        stopKoin()
        // At INFO and DEBUG, Koin 3.1.5 times module loading through a kotlin.time API that the
        // Kotlin 2 standard library no longer has (IncompatibleClassChangeError on TimeMark).
        startKoin(KoinSetup.createKoinWithLevel(this, Level.ERROR).modules(appModule, purpleSdkKoinModule))
        AnalyticsTracker.getInstance().setAppName(getString(R.string.app_name))
    }
}
