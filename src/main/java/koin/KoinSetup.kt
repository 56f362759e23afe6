/*
 * Creates a Koin application bound to an Android context, with Android logging. createKoin fixes
 * the level at INFO, while createKoinWithLevel accepts any level. No modules are loaded here.
 */
package koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

object KoinSetup {

    @JvmStatic
    fun createKoin(context: Context): KoinApplication {
        return createKoinWithLevel(context, Level.INFO)
    }

    @JvmStatic
    fun createKoinWithLevel(
        context: Context,
        androidLoggerLevel: Level = Level.INFO
    ): KoinApplication {
        return KoinApplication.init()
            .androidContext(context)
            .androidLogger(androidLoggerLevel)
    }

}
