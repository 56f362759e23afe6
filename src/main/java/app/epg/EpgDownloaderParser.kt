/*
 * Keeps the shared state of one EPG run: the source url and credentials, the parse flag and
 * counters, and the callback. All work runs on a private IO scope whose SupervisorJob keeps one
 * failed child from cancelling the scope. Downloads land under fixed names in the app's files
 * folder and are parsed from that file, not from the network stream.
 */
package app.epg

import android.util.Log
import app.dns.ApiRepository
import app.util.PlayerUrls.queryValue
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import io.ConnectionData
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Downloads the current connection's XMLTV guide and stores its programmes as EPG rows.
 * StartEpgServiceCoroutine picks the source; a plain XML file is fetched by parseEpgXml, a gzipped
 * one by EpgDownloadTask, which hands it to unpackAndParse. parseEpgNew reads the file.
 * The callback hears once, on the main thread, whether the whole run COMPLETED or FAILED.
 */
class EpgDownloaderParser(val database: PSDatabase, val psData: ConnectionData, private val repository: ApiRepository) {
    private val tag = "SDK:EpgDownloaderParser"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var callback: EpgCallback? = null
    /** Set while a file is parsed; clearing it stops the parse at the next XML event. */
    var parsing = false
    /** The guide's URL, or once EpgDownloadTask has saved it, the name of the saved file. */
    var url: String? = null
    var username: String? = null
    var password: String? = null
    var countEpg = 0L
    var lastTime = 0L
    var dateFormat: SimpleDateFormat? = null
    /** Today, tomorrow and yesterday in dateFormat. */
    val dayKeys = ArrayList<String>()
    var epgList = ArrayList<EPGModel>()

    /** Runs one download and parse in the background and reports its end to callback. */
    fun startEpgService(callback: EpgCallback) {
        scope.launch { StartEpgServiceCoroutine(this@EpgDownloaderParser, callback).run() }
    }

    /**
     * Downloads url into the SDK's files folder and parses it. With withCredentials 1 the url ends
     * in "?" and the connection's username and password are appended as its query. connType names
     * the source that StartEpgServiceCoroutine chose (1 code login, 3 portal, 5 OneStream, 2 and 4
     * an EPG URL).
     */
    suspend fun parseEpgXml(url: String, withCredentials: Int, connType: Int) {
        // The credentials are appended with no separator of their own, so url must already end in
        // "?": a url ending "xmltv.php?" becomes "xmltv.php?username=u&password=p".
        this.url = if (withCredentials == 1) "${url}username=${queryValue(username)}&password=${queryValue(password)}" else url
        Log.d(tag, "EPG source $connType")
        // execute blocks the current thread; startEpgService's IO scope keeps it off the main
        // thread. this.url is read back because it may now include the credentials.
        val response = repository.apiInterface.getBody(this.url!!).execute()
        val body = response.body()
        // A non-2xx status or a missing body throws here, before any file is touched, so the
        // previous epg.xml stays in place.
        if (!response.isSuccessful || body == null) throw HttpException(response)
        // The fixed name means each run replaces the last file; sdkContext must already be set or
        // the !! throws.
        val file = File(PurpleSDK.sdkContext!!.filesDir, "epg.xml")
        prepareOutputFile(file)
        // Both streams are closed by use even if copying fails partway.
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        parseEpgNew(file)
    }

    /** Unpacks a downloaded fileName.gz in folder and parses the XML inside. */
    suspend fun unpackAndParse(file: File, folder: String, fileName: String?) {
        extractGzipFile(file, folder, fileName.orEmpty())
        // ".gz" is cut from the name to find the unpacked file: "guide.xml.gz" is read as
        // folder/guide.xml.
        parseEpgNew(File("$folder/${fileName.orEmpty().replace(".gz", "")}"))
    }

    /** Removes what an earlier run left under this name. */
    fun prepareOutputFile(file: File) {
        // A directory with that name is left alone.
        if (file.exists() && !file.isDirectory) file.delete()
    }

    /** Tells callback, on the main thread, that the run COMPLETED or FAILED; only the first end counts. */
    fun sendBroadcast(status: DownloadStatus) {
        if (status == DownloadStatus.RUNNING) return
        val listener = callback ?: return
        // Clearing callback before posting makes any later call return at the null check: FAILED
        // followed by COMPLETED delivers only code 2.
        callback = null
        scope.launch(Dispatchers.Main) { listener.onComplete(status.code) }
    }
}
