/*
 * Starts one background HTTP download as soon as the object is built, copies the body into a
 * temporary .part file, and renames that file to the final name only after the whole body has been
 * copied. The task's Boolean result comes back on the main thread. There, false triggers the
 * cancel callback, and success is silent.
 */
package com.alletec.player.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import com.gm.easy.player.R
import com.alletec.player.utils.AppConstants2
import com.alletec.player.utils.MediaCache
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads an update APK in the background, without a dialog, into the same folder as
 * DownloadFileFromServer ("/" + app name under the external files dir), under fileName. The file
 * appears under that name only once complete, so the splash screen offers to install it on a
 * later start. A failed download calls onCancelUpdateListener. minute and isApkFromPlugin are
 * DownloadFileFromServer's recording and plugin options, which a silent APK download doesn't use.
 */
class AutoDownloadFileFromServer(
    mActivity: Activity?,
    downloadUrl: String?,
    fileName: String,
    minute: Int,
    onCancelUpdateListener: () -> Unit,
    isApkFromPlugin: Boolean
) {
    var fileName: String = fileName
    var onCancelUpdateListener: () -> Unit = onCancelUpdateListener
    var downloadTask: DownloadTask? = null

    init {
        if (mActivity != null && downloadUrl != null &&
            (downloadUrl.contains("http://") || downloadUrl.contains("https://"))
        ) {
            downloadTask = DownloadTask(mActivity.applicationContext)
            downloadTask!!.execute(downloadUrl)
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class DownloadTask(private val context: Context) : AsyncTask<String, Void, Boolean>() {

        override fun doInBackground(vararg params: String?): Boolean {
            val folder = File(MediaCache.getExternalFilePath(context, "/" + context.getString(R.string.app_name)))
            // With fileName update.apk, the bytes go to update.apk.part first.
            val partFile = File(folder, "$fileName.part")
            return try {
                val connection = URL(params[0]).openConnection() as HttpURLConnection
                connection.connect()
                // A non-200 answer returns false before any folder or file is made.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return false
                folder.mkdirs()
                BufferedInputStream(connection.inputStream, AppConstants2.BUFFER_SIZE).use { input ->
                    FileOutputStream(partFile).use { output -> input.copyTo(output, AppConstants2.BUFFER_SIZE) }
                }
                // The rename's own result is the task result, so a failed rename also counts as a
                // failed download.
                partFile.renameTo(File(folder, fileName))
            } catch (e: Exception) {
                // Any exception removes the partial file, so only a complete download ever carries
                // the final name.
                partFile.delete()
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            if (!result) onCancelUpdateListener()
        }
    }
}
