/*
 * Builds and keeps, in companion-object statics, the ExoPlayer source chain used to load media: an
 * HTTP factory with the chosen user agent and a cookie handler, wrapped by
 * DefaultDataSourceFactory, wrapped by a CacheDataSource reading from one SimpleCache. The cache
 * lives in a downloads folder under the app's external files dir, or the internal files dir, and
 * is indexed through one StandaloneDatabaseProvider. Each provide method is synchronized on the
 * companion and creates its object on the first call, so later callers share it; the HTTP and
 * cache factories are rebuilt when the user agent differs from the last one. A date formatter, a
 * file path helper and a package check sit alongside.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat.getExternalFilesDirs
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaCache {

    companion object {

        const val DOWNLOADS_DIR_NAME = "downloads"

        private var cacheDataSourceFactory: DataSource.Factory? = null
        private var httpDataSourceFactory: HttpDataSource.Factory? = null
        private var userAgent: String? = null

        private var cache: Cache? = null
        private var cacheDir : File? = null
        private var databaseProvider: DatabaseProvider? = null

        // region "Format Date"
        fun formatDate(milli: Long, format: String?): String? {
            // -1 means no time and gives null; any other value is read as milliseconds since the
            // epoch and formatted with Locale.US, so month and day names stay English whatever the
            // device language.
            if (milli != -1L) { /*milli is timestamp in millisecond*/
                val date = Date(milli)
                val formatter = SimpleDateFormat(format, Locale.US)
                return formatter.format(date)
            }
            return null
        }
        // endregion

        // region "Get [DIR] Path of Download"
        fun getExternalFilePath(context: Context, fileName: String): String {
            val externalFilesDirs = getExternalFilesDirs(context, null)
            // Element 0 is the primary external storage; that entry can be null when the storage
            // isn't available, and internal storage is then used.
            return (externalFilesDirs[0] ?: context.filesDir).absolutePath + File.separator + fileName
        }
        // endregion

        fun isPackageInstalled(mContext: Context, uri: String): Boolean {
            // Any package name the package manager resolves counts as installed; only
            // NameNotFoundException becomes false, and other exceptions propagate.
            val pm = mContext.packageManager
            return try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        private fun buildCacheFactory(
            upstream: DataSource.Factory,
            cache: Cache
        ): CacheDataSource.Factory {
            // A null write sink makes the cache read-only for playback: cached spans are served,
            // but data fetched upstream is not written into it. FLAG_IGNORE_CACHE_ON_ERROR makes a
            // failed cache read fall back to upstream instead of failing the load.
            return CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstream)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        @Synchronized
        fun provideDataSourceFactory(context: Context, useragent: String?): DataSource.Factory {
            // Built again only when the user agent changes, so each stream is asked for with its
            // own. The application context avoids holding an activity.
            if (MediaCache.cacheDataSourceFactory == null || useragent != MediaCache.userAgent) {
                val applicationContext = context.applicationContext
                // The user agent comparison above must run before this call, because
                // provideHttpDataSourceFactory is where userAgent gets updated.
                MediaCache.cacheDataSourceFactory = buildCacheFactory(
                    DefaultDataSourceFactory(
                        applicationContext,
                        MediaCache.provideHttpDataSourceFactory(applicationContext, useragent)
                    ),
                    MediaCache.provideCache(applicationContext)
                )
            }
            return MediaCache.cacheDataSourceFactory!!
        }

        @Synchronized
        fun provideDatabaseProvider(context: Context): DatabaseProvider {
            if (MediaCache.databaseProvider == null) {
                MediaCache.databaseProvider = StandaloneDatabaseProvider(context)
            }
            return MediaCache.databaseProvider!!
        }

        @Synchronized
        fun provideCache(context: Context): Cache {
            // ExoPlayer allows only one SimpleCache per folder at a time, so it is created once
            // and reused. NoOpCacheEvictor never removes content on its own.
            if (MediaCache.cache == null) {
                val dir = File(provideCacheDir(context), DOWNLOADS_DIR_NAME)
                MediaCache.cache = SimpleCache(
                    dir,
                    NoOpCacheEvictor(),
                    MediaCache.provideDatabaseProvider(context)
                )
            }
            return MediaCache.cache!!
        }

        @Synchronized
        fun provideCacheDir(context: Context): File? {
            // Kept after the first call, so the chosen folder stays fixed even if external storage
            // later changes state.
            if (cacheDir == null) {
                cacheDir = context.getExternalFilesDir(null)
            }
            if (cacheDir == null) {
                cacheDir = context.filesDir
            }
            return cacheDir
        }

        @Synchronized
        fun provideHttpDataSourceFactory(
            context: Context,
            useragent: String?
        ): HttpDataSource.Factory {
            // Each rebuild installs a fresh process-wide default CookieManager that keeps cookies
            // only from the server that set them. A null user agent falls back to the package
            // name, which Util.getUserAgent joins with the app version, Android release and
            // ExoPlayer version; cross-protocol redirects let HTTP and HTTPS redirect to each
            // other.
            if (MediaCache.httpDataSourceFactory == null || useragent != MediaCache.userAgent) {
                MediaCache.userAgent = useragent
                val cookieManager = CookieManager()
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(cookieManager)
                MediaCache.httpDataSourceFactory =
                    DefaultHttpDataSource.Factory()
                        .setUserAgent(
                            Util.getUserAgent(
                                context,
                                (if (useragent != null) useragent else context.packageName)
                            )
                        )
                        .setAllowCrossProtocolRedirects(true)
            }
            return MediaCache.httpDataSourceFactory!!
        }

    }

}
