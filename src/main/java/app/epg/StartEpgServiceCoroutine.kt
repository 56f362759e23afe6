/*
 * Prepares an EpgDownloaderParser for a new guide download and picks the source to fetch it from.
 * run first resets the parser's counter, callback and day keys. It then builds date keys for
 * today, tomorrow and yesterday in the configured time zone. Next it takes an XMLTV URL from the
 * code-login server info or from the connection type and hands it to parseEpgXml, or, for gzip
 * URLs, to EpgDownloadTask on the IO dispatcher. A missing URL or a thrown exception ends in a
 * FAILED broadcast.
 */
package app.epg

import app.prefs.AppCacheHelper
import app.prefs.PrefKey
import io.SettingsDefaults
import app.util.PlayerUrls
import app.util.StringUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartEpgServiceCoroutine(private val service: EpgDownloaderParser, private val parser: EpgCallback) {
    suspend fun run() {
        service.countEpg = 0L
        service.callback = parser
        service.dayKeys.clear()
        service.lastTime = System.currentTimeMillis()
        // Locale.US keeps the MMM month abbreviations in English, so the keys do not change with
        // the device locale.
        service.dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        // The elvis fallback covers a null stored value, so the time zone name is never null here.
        val timeZone = AppCacheHelper.getString(PrefKey.PS_KEY_SETTINGS_TIME_ZONE, SettingsDefaults.timeZone) ?: SettingsDefaults.timeZone
        service.dateFormat!!.timeZone = TimeZone.getTimeZone(timeZone)
        service.dayKeys.add(service.dateFormat!!.format(service.lastTime))      // today
        service.dayKeys.add(service.dateFormat!!.format(System.currentTimeMillis() + (1 * 86400L * 1000L)))      // next day 1 tomorrow
        // Yesterday's time is cut to whole seconds, moved back 86400 seconds and scaled back to
        // milliseconds.
        service.dayKeys.add(service.dateFormat!!.format(((System.currentTimeMillis() / 1000) - (1 * 86400L)) * 1000L)) // last day 1 yesterday

        // dayKeys was just given three entries and is never empty here, so only a missing SDK
        // context fails at this point.
        if (PurpleSDK.sdkContext == null || service.dayKeys.isEmpty()) {
            service.sendBroadcast(DownloadStatus.FAILED)
            return
        }

        try {
            // Code-login connections keep their server info as JSON in codeLoginData; an exception
            // while parsing or reading it is caught below and reported as FAILED.
            if (service.psData.isCodeMode()) {
                val serverInfo = Gson().fromJson(service.psData.connection.codeLoginData, ModelServerInfo::class.java).serverInfo
                val livetv = serverInfo.livetv
                // XSTREAM servers serve XMLTV from xmltv.php with the credentials stored on the
                // service; the second argument is 1 only on the xmltv.php paths.
                if (livetv.type.equals("XSTREAM", ignoreCase = true)) {
                    val url = livetv.url + "/xmltv.php?"
                    service.username = livetv.username
                    service.password = livetv.password
                    service.parseEpgXml(url, 1, connType = 1)
                } else {
                    if (!StringUtils.isNullOrBlankOrNull(livetv.epgurl)) {
                        // Any URL containing .gz anywhere goes through EpgDownloadTask on
                        // Dispatchers.IO instead of straight to parseEpgXml.
                        if (livetv.epgurl!!.contains(".gz")) {
                            withContext(Dispatchers.IO) {
                                EpgDownloadTask(service, livetv.epgurl!!).downloadAndParse()
                            }
                        } else {
                            service.parseEpgXml(livetv.epgurl!!, 0, connType = 2)
                        }
                    } else {
                        service.sendBroadcast(DownloadStatus.FAILED)
                    }
                }
            } else {
                // Without code login, the connection type decides the URL; each branch passes its
                // own connType, 3 to 5, while the code-login branches pass 1 and 2.
                when (service.psData.connection.type) {
                    PSConnectionType.PORTAL -> {
                        val url = "${service.psData.connection.domainUrl}/xmltv.php?"
                        service.username = service.psData.connection.username ?: ""
                        service.password = service.psData.connection.password ?: ""
                        service.parseEpgXml(url, 1, connType = 3)
                    }

                    // ONE_STREAM builds its URL from the domain and codeModeToken through
                    // PlayerUrls, and it still copies the username and password onto the service.
                    PSConnectionType.ONE_STREAM -> {
                        val url = PlayerUrls.xmlEpgUrl(
                            service.psData.connection.domainUrl ?: "",
                            service.psData.connection.codeModeToken ?: ""
                        )
                        service.username = service.psData.connection.username ?: ""
                        service.password = service.psData.connection.password ?: ""
                        service.parseEpgXml(url, 0, connType = 5)
                    }

                    else -> {
                        // Every other type uses the stored epgUrl, with the same .gz rule as
                        // code-login mode.
                        val url = service.psData.connection.epgUrl ?: ""
                        if (!StringUtils.isNullOrBlankOrNull(url)) {
                            if (url.contains(".gz")) {
                                withContext(Dispatchers.IO) {
                                    EpgDownloadTask(service, url).downloadAndParse()
                                }
                            } else {
                                service.parseEpgXml(url, 0, connType = 4)
                            }
                        } else {
                            service.sendBroadcast(DownloadStatus.FAILED)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by either download path, including those inside withContext, end
            // here as a single FAILED broadcast.
            e.printStackTrace()
            service.sendBroadcast(DownloadStatus.FAILED)
        }
    }
}
