package app.epg

import android.net.Uri
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class EpgDownloadTask(
    val parser: EpgDownloaderParser,
    val url: String
) {

    suspend fun downloadAndParse() {
        // The parser is marked busy before any network work starts, and this method clears the
        // flag only when the download fails.
        parser.parsing = true
        try {
            val url = URL(url)
            val urlConnection = url.openConnection()
            urlConnection.connect()
            val file_length = urlConnection.contentLength
            val inputStream = BufferedInputStream(url.openStream(), 8192)
            val dirPath = PurpleSDK.sdkContext!!.filesDir.absolutePath
            // Create the files folder if it is missing
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdir()
            }
            // parser.url is replaced with the URL's last path segment, which names the local file
            // here and is used again below to find it for parsing.
            parser.url = Uri.parse(url.toString()).lastPathSegment
            val outputFile = File(dir.toString() + "/" + parser.url)
            if (outputFile.exists()) {
                if (!outputFile.isDirectory) {
                    // A leftover file is removed, so the append flag below is normally false and
                    // each download starts from an empty file.
                    outputFile.delete()
                }
            }
            //Output stream
            val file = File(dir.toString() + "/" + parser.url)
            val outputStream = FileOutputStream(file.absolutePath, file.exists())
            val data = ByteArray(1024)
            var total = 0L
            var count: Int
            while (inputStream.read(data).also { count = it } != -1) {
                total += count.toLong()
                // download progress in percent
                val downloadProgress = (total * 100 / file_length).toInt()
                outputStream.write(
                    data,
                    0,
                    count
                )
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
            parser.parsing = false
            // StartEpgServiceCoroutine reports the failure to the guide's callback as FAILED.
            throw e
        }
        // This runs only after the download completed, and the file saved under that name is passed
        // to the parser.
        val dirPath = PurpleSDK.sdkContext!!.filesDir.absolutePath
        // Create the files folder if it is missing
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File(dir.toString() + "/" + parser.url)
        if (file.exists()) {
            if (!file.isDirectory) {
                // Parsing reads the saved file, so it runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    parser.unpackAndParse(file, dirPath, parser.url)
                }
            }
        }
    }
}
