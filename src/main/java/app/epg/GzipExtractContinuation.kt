/*
 * Decompresses a gzip file into folderPath under fileName with ".gz" removed. Only
 * prepareOutputFile runs on the IO dispatcher; the copy itself runs on the caller's dispatcher, in
 * chunks of up to 1024 bytes.
 */
package app.epg

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPInputStream

suspend fun EpgDownloaderParser.extractGzipFile(zipFile: File, folderPath: String, fileName: String) {
    // Every ".gz" is removed, so "guide.xml.gz" becomes "guide.xml".
    val newFile = File("$folderPath/${fileName.replace(".gz", "")}")
    withContext(Dispatchers.IO) {
        prepareOutputFile(newFile)
    }
    if (!newFile.exists()) {
        newFile.createNewFile()
    }

    val fis = FileInputStream(zipFile.absolutePath)
    val gzipIs = GZIPInputStream(fis)
    val fos = FileOutputStream(newFile.absolutePath)

    val buffer = ByteArray(1024)
    var len: Int
    while (gzipIs.read(buffer).also { len = it } > 0) {
        fos.write(buffer, 0, len)
    }

    fos.close()
    gzipIs.close()
}
