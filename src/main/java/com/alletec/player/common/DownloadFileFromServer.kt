/*
 * Downloads a file over HTTP(S) to device storage: either an APK that is then handed to the system
 * installer behind a percentage dialog, or a recording of a stream. Building the object starts the
 * flow at once when the URL looks valid, and startDownloadFlow then picks the path. Recordings of
 * m3u8 URLs go through FetchPlaylist, which reads the playlist, follows the highest-bandwidth
 * variant and starts a DownloadFileFromUrl task for every media line. Other recordings and APKs
 * start one task directly. downloadUrl, recordingFileName and playlistLines are shared, mutable
 * state that these steps rewrite in turn.
 */
package com.alletec.player.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.gm.easy.player.R
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils.AppConstants2
import com.alletec.player.utils.AppSession
import com.alletec.player.utils.MediaCache
import com.alletec.player.utils.PreferenceStore
import app.extensions.showPercentageDialog
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import listeners.PercentageProgressListener
import androidx.annotation.RequiresApi
import prefs.PrefKeys
import androidx.documentfile.provider.DocumentFile

/**
 * The init block copies the parameters into the properties below and only then calls
 * initiateDownload, so every value is in place before a download can start during construction.
 */
class DownloadFileFromServer(
    mActivity: Activity?,
    downloadUrl: String?,
    isRecording: Boolean,
    recordingFileName: String?,
    minute: Int,
    onCancelUpdateListener: () -> Unit,
    isApkFromPlugin: Boolean
) {
    var downloadUrl: String? = null
    var activity: Activity? = mActivity
    var isRecording = false
    var recordingFileName: String? = null
    var isApkFromPlugin = false
    var minute = 0
    /**
     * Holds only the most recently created task, so cancelDownload reaches only that one when a
     * playlist starts several tasks.
     */
    var downloadTask: DownloadFileFromUrl? = null
    var onCancelUpdateListener: () -> Unit
    /**
     * Set only on the non-recording path; onPostExecute dismisses it.
     */
    var progressDialog: Dialog? = null
    /**
     * Null until prepareRecording sets it; doInBackground also reads whether it is non-null to
     * decide between replacing and appending to an existing recording file.
     */
    private var playlistLines: MutableList<String>? = null

    init {
        this.downloadUrl = downloadUrl
        this.onCancelUpdateListener = onCancelUpdateListener
        this.recordingFileName = recordingFileName
        this.isRecording = isRecording
        this.isApkFromPlugin = isApkFromPlugin
        this.minute = minute
        initiateDownload()
    }

    /**
     * Background Async Task to download file
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFileFromUrl(
        mContext: Context,
        progressBar: ProgressBar?, progressText: TextView?
    ) : AsyncTask<String, String, String>() {


        /**
         * The owning activity, used for toasts, resources and the content resolver; the callbacks
         * do nothing when it is null.
         */
        var context: Context? = mContext
        var progressBar: ProgressBar? = null
        var progressText: TextView? = null
        /**
         * Set only when writing through java.io; the document-tree path leaves it null.
         */
        var outputFile: File? = null

        init {
            this.progressBar = progressBar
            this.progressText = progressText
        }

        var resultCode = 0
        var bytesRead: Int = 0
        var outputStream: OutputStream? = null
        var outputFileName : String? = null
        /**
         * Subfolder name passed to MediaCache.getExternalFilePath for non-recording downloads.
         */
        var basePath : String =  "/" + mContext.getString(R.string.app_name)
        /**
         * Before starting background thread
         * Reset the progress views
         */
        override fun onPreExecute() {
            super.onPreExecute()
            progressBar?.progress = 0
            progressText?.text = " 0%"
            // Recording tasks show this toast when each task starts and again when one is
            // cancelled.
            if (isRecording) {
                Toast.makeText(
                    context!!,
                    context!!.resources.getString(R.string.dialog_recording_completed),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * Downloading file in background thread
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        override fun doInBackground(vararg params: String?): String? {
            if (isCancelled) {
                return null
            }
            if (context == null)
                return null

            try {
                val url = URL(params[0])
                if (params[0] == null)
                    return null

                val connection = url.openConnection() as HttpURLConnection
                connection.connect()
                // this will be useful so that you can show a typical 0-100%
                // progress bar
                val responseCode = connection.responseCode
                // Both 200 and 301 are accepted. The body is then read through a new
                // url.openStream() call rather than through this connection's stream.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {

                    // Stays -1 when the server sends no length, and progress is then published as
                    // an empty string.
                    val lenghtOfFile = connection.contentLength
                    // download the file
                    val input = BufferedInputStream(url.openStream(), AppConstants2.BUFFER_SIZE)
                    var path = MediaCache.getExternalFilePath(context!!, basePath)
                    if (isRecording)
                        path = PreferenceStore.getString(PrefKeys.KEY_RECORDING_STORAGE_URL)!!

                    val folder = File(path)
                    if (!folder.exists()) {
                        // mkdir creates only the last directory level, so the parent path must
                        // already exist.
                        folder.mkdir()
                    }
                    if (isRecording) {
                        outputFileName = recordingFileName
                    } else {
                        // The last path segment names the file. Plugin APKs always get ".apk"
                        // appended, while other downloads get it only when the name lacks it:
                        // ".../app" becomes "app.apk", ".../app.apk" stays "app.apk", and a plugin
                        // ".../app.apk" becomes "app.apk.apk".
                        outputFileName =
                            Uri.parse(url.toString()).lastPathSegment + if (isApkFromPlugin) ".apk" else ""
                        if (!isApkFromPlugin) {
                            if (!outputFileName!!.contains(".apk"))
                                outputFileName = "$outputFileName.apk"
                        }
                    }

                    // Folders whose absolute path contains "emulated" are written with java.io.
                    // Any other folder is written through the document-tree URI stored in
                    // preferences, as a new document of type video/MP2T.
                    if (folder.absolutePath.contains("emulated")) {
                        outputFile = File("$folder/$outputFileName")
                        if (outputFile!!.exists()) {
                            // An existing file is deleted unless this is a recording with
                            // playlistLines set. In that case it is kept, and the stream below
                            // opens in append mode, so every segment task of one playlist adds to
                            // the same recordingFileName file.
                            if (!outputFile!!.isDirectory && (!isRecording || playlistLines == null)) {
                                outputFile!!.delete()
                            }
                        }
                        outputFile = File("$folder/$outputFileName")
                        // The append flag is whether the file still exists after the possible
                        // delete.
                        outputStream =
                            FileOutputStream(outputFile!!.absolutePath, outputFile!!.exists())
                    } else {
                        val externalStorageUrl =
                            PreferenceStore.getString(PrefKeys.KEY_EXTERNAL_STORAGE_URL)
                        val externalStorageDocFile =
                            DocumentFile.fromTreeUri(
                                context!!,
                                Uri.parse(externalStorageUrl)
                            )

                        if (externalStorageDocFile != null && outputFileName != null) {
                            try {
                                val file =
                                    externalStorageDocFile.createFile("video/MP2T", outputFileName!!)
                                if (file != null) {
                                    outputStream = context!!.contentResolver.openOutputStream(
                                        file.uri
                                    )
                                }
                            } catch (_: Exception) {
                            }

                        }
                    }
                    // With no stream the task ends here, and resultCode keeps its value of 0.
                    if (outputStream == null) return null
                    val data = ByteArray(AppConstants2.BUFFER_SIZE)
                    var total: Long = 0
                    // Progress is published before each write as total*100/length computed in
                    // Long. For example, 524288 bytes read of 2097152 gives 25.
                    while (input.read(data).also { bytesRead = it } != -1) {
                        total += bytesRead
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress(
                            if (lenghtOfFile != -1) "" + (total * 100 / lenghtOfFile).toInt() else ""
                        )
                        // writing data to file
                        outputStream!!.write(data, 0, bytesRead)
                    }
                    // flushing output
                    outputStream!!.flush()
                    // closing streams
                    outputStream!!.close()
                    input.close()
                    // Only a full copy with closed streams sets 1, and any exception sets 0.
                    // doInBackground always returns null, so onPostExecute reads the outcome from
                    // resultCode.
                    resultCode = 1
                } else {
                    resultCode = 0
                    return null
                }
            } catch (e: Exception) {
                resultCode = 0
            }
            return null
        }

        /**
         * Updating progress bar
         */
        override fun onProgressUpdate(vararg progress: String) {
            if (context != null) {
                // An empty progress value means the length is unknown, so the bar turns
                // indeterminate and the text is hidden. This happens only when both views exist;
                // recording tasks pass null views and show nothing.
                if (!progress[0].equals("", ignoreCase = true)) {
                    // setting progress percentage
                    if (progressBar != null)
                        progressBar?.progress = progress[0].toInt()

                    if (progressText != null) {
                        try {
                            progressText?.text = "" + progress[0].toInt() + "%"
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    if (progressBar != null && progressText != null) {
                        progressBar?.isIndeterminate = true
                        progressText?.visibility = View.GONE
                    }
                }
            }
        }


        /**
         * After cancel(true) this runs instead of onPostExecute, so the progress dialog is not
         * dismissed here and the listener is told of the cancel.
         */
        override fun onCancelled(result: String?) {

            if (context != null) {
                onCancelUpdateListener()
                if (isRecording) {
                    Toast.makeText(
                        context!!,
                        context!!.getString(R.string.dialog_recording_completed),
                        Toast.LENGTH_LONG
                    ).show()
                }

            }

        }

        /**
         * Recordings finish silently. Downloads open the installer on success, and otherwise show
         * an error toast and call onCancelUpdateListener.
         */
        override fun onPostExecute(result: String?) {
            progressDialog?.dismiss()
            // dismiss the dialog after the file was downloaded
            if (context != null) {
                if (!isRecording) {
                    // The installer opens only when the file was written through java.io, because
                    // only that path sets outputFile.
                    if (resultCode == 1 && outputFile != null) {
                        openApkInstaller(outputFile)
                    } else {
                        Toast.makeText(context!!,context!!.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show()
                        onCancelUpdateListener()

                    }

                }
            }

        }

    }

    /**
     * Creates a task bound to the activity and stores it for cancelDownload. execute passes the
     * current downloadUrl as params[0], so later changes to downloadUrl do not affect a task
     * already started.
     */
    private fun executeDownload(progressBar: ProgressBar?, progressText: TextView?) {
        if (activity != null) {
            downloadTask = DownloadFileFromUrl(activity!!, progressBar, progressText)
        }
        downloadTask!!.execute(downloadUrl)
    }

    //Start Recording
    fun prepareRecording() {
        // Picks a name that does not overwrite: if "<dir>/<name>.mp4" exists, it uses
        // "<name>_<current millis>.mp4", otherwise "<name>.mp4". It then resets playlistLines to
        // an empty list, which also makes the segment tasks append, and fetches the playlist.
        val myDir = PreferenceStore.getString(PrefKeys.KEY_RECORDING_STORAGE_URL)
        val actualFile = "$myDir/$recordingFileName.mp4"
        var actualFileName = recordingFileName
        val actualListFile = File(actualFile)
        if (actualListFile.exists()) {
            actualFileName = recordingFileName + "_" + System.currentTimeMillis() + ".mp4"
        } else {
            actualFileName = "$recordingFileName.mp4"
        }
        this.recordingFileName = actualFileName

        playlistLines = ArrayList()
        FetchPlaylist().execute()
    }

    private fun initiateDownload() {
        if (activity != null && downloadUrl != null && !downloadUrl.equals(
                "",
                ignoreCase = true
            ) && (downloadUrl!!.contains(
                "http://"
            ) || downloadUrl!!.contains("https://"))
        ) {
            startDownloadFlow()
        }
    }

    fun cancelDownload() {
        // Only a RUNNING task is cancelled; pending or finished ones are ignored. Cancelling leads
        // to onCancelled in place of onPostExecute.
        if (downloadTask != null && downloadTask!!.status == AsyncTask.Status.RUNNING) {
            downloadTask!!.cancel(true)
        }
    }

    fun startDownload() {
        startDownloadFlow()
    }

    fun startAfterDelay(delay: Long) {
        // With the interval equal to the delay, onFinish starts the flow once the delay in
        // milliseconds has passed.
        val timer: CountDownTimer = object : CountDownTimer(delay, delay) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                startDownloadFlow()
            }
        }
        timer.start()
    }

    fun release() {
    }

    private fun isInstallAllowed(): Boolean {
        return  false
    }

    /**
     * From Android N on, the APK is shared as a content URI from the FileProvider with authority
     * "<packageName>.provider"; older versions use a file URI. Plugin APKs use
     * startActivityForResult with the session's request code so the caller receives the
     * installer's result, and any failure shows a toast.
     */
    private fun openApkInstaller(mOutputFile: File?) {
        val apkIntent = Intent(Intent.ACTION_VIEW)
        apkIntent.action = Intent.ACTION_VIEW
        apkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        apkIntent.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION

            apkIntent.setDataAndType(
                FileProvider.getUriForFile(
                    activity!!,
                    activity!!.packageName + ".provider",
                    mOutputFile!!
                ),
                "application/vnd.android.package-archive"
            )
        } else {
            apkIntent.setDataAndType(
                Uri.fromFile(mOutputFile),
                "application/vnd.android.package-archive"
            )
        }
        try {
            if (isApkFromPlugin) {
                activity!!.startActivityForResult(
                    apkIntent,
                    AppSession.getInstance().requestCode
                )
            } else {
                activity!!.startActivity(apkIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                activity,
                "Something went wrong while updating Apk.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Installing Update Apk
     *
     * @param file File to install
     */
    @Deprecated("")
    private fun installUpdateApk(file: File) {
        // Like openApkInstaller, but it uses a fixed provider authority and also grants the
        // package read and write access to the URI.
        val path = file.absolutePath
        val fileExist = file.exists()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity!!.packageManager.canRequestPackageInstalls()
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val uri = FileProvider.getUriForFile(
                    activity!!,
                    "com.b3.easy.player.provider",
                    file
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity!!.grantUriPermission(activity!!.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

                if (isApkFromPlugin) {
                    activity!!.startActivityForResult(
                        intent,
                        AppSession.getInstance().requestCode
                    )
                } else {
                    activity!!.startActivity(intent)
                }
            } else {
                val uri = Uri.fromFile(file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Intent.ACTION_VIEW
                activity!!.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            Toast.makeText(
                activity,
                "Something went wrong while updating Apk.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class FetchPlaylist : AsyncTask<String, Void, Boolean>() {

        var variantPlaylist = false
        var maxBandwidth: Long = 0
        var bestVariantIndex = 0
        private var playlistUrl: URL? = null

        override fun onPreExecute() {
            super.onPreExecute()
            Toast.makeText(
                activity!!,
                activity!!.getString(R.string.recording_fetching_url),
                Toast.LENGTH_LONG
            ).show()
        }

        override fun doInBackground(vararg params: String?): Boolean {
          try {
              playlistUrl = URL(downloadUrl)
              val stream =playlistUrl!!.openStream()
              val dataReader = InputStreamReader(stream)
              val bufferedReader = BufferedReader(dataReader)
              var i = 0
              var line: String?
              while (bufferedReader.readLine().also { line = it } != null) {
                  playlistLines!!.add(line!!)
                  if (line!!.contains(BANDWIDTH)) {
                      variantPlaylist = true
                  }

                  if (variantPlaylist) {
                      if (line!!.contains(BANDWIDTH)) {
                          try {
                              // The value runs from just after "BANDWIDTH=" up to the next comma.
                              // A value that does not parse is skipped.
                              val bandwidthIndex = line!!.indexOf("BANDWIDTH=", 0)
                              val bandwidthValueIndex = bandwidthIndex + "BANDWIDTH=".length
                              var bandwidthValueEndIndex = line!!.indexOf(",", bandwidthValueIndex)
                              if (bandwidthValueEndIndex < 0 || bandwidthValueEndIndex < bandwidthValueIndex) {
                                  bandwidthValueEndIndex = line!!.length - 1
                              }
                              val bandwidthValue = line!!.substring(
                                  bandwidthValueIndex,
                                  bandwidthValueEndIndex
                              ).toLong()
                              maxBandwidth = Math.max(bandwidthValue, maxBandwidth)
                              // Equal values also update the index, so among ties the last one
                              // wins.
                              if (bandwidthValue == maxBandwidth) {
                                  bestVariantIndex = i + 1
                              }
                          } catch (iff: NumberFormatException) {
                          }
                      }
                  }
                  i++
              }
              bufferedReader.close()
          }catch (io: IOException){
              io.printStackTrace()
          }
            return variantPlaylist
        }

        override fun onPostExecute(result: Boolean) {
            onPlaylistFetched(result)
        }

        private fun onPlaylistFetched(playlistFetched: Boolean) {
            // For a variant playlist, the chosen URI replaces downloadUrl, the lines are cleared
            // and a new FetchPlaylist reads that media playlist. The new instance starts with
            // variantPlaylist false.
            if (variantPlaylist) {
                val bestVariant = resolveUrl(downloadUrl, playlistLines!![bestVariantIndex])
                if (bestVariant != null) {
                    downloadUrl = bestVariant
                    playlistLines!!.clear()
                    FetchPlaylist().execute()
                } else {
                    processPlaylistLines()
                }
            } else {
                processPlaylistLines()
            }
        }

      private  fun processPlaylistLines() {
          for (s in playlistLines!!){
              val line : String = s.trim { it <= ' ' }
              val length = line.length
              if (length > 0 && !line.startsWith("#")) {
                  downloadUrl = if (!line.startsWith("http")) {
                      val baseUrl = getBaseUrl(downloadUrl!!)
                      baseUrl + line
                  } else {
                      line
                  }
                  executeDownload(null,null)
              }
          }
      }


        private fun getBaseUrl(mainUrl: String): String {
            val lastSlashIndex = mainUrl.lastIndexOf('/')
            return mainUrl.substring(0, lastSlashIndex + 1)
        }

        private fun resolveUrl(mainUrl: String?, sub: String): String? {
            // The "http" prefix test also matches https. Anything else, including a path that
            // starts with "/", is appended to the base directory.
            return if (!sub.startsWith("http")) {
                val baseUrl = getBaseUrl(mainUrl!!)
                baseUrl + sub
            } else {
                sub
            }
        }
    }
    /**
     * Start the recording or show the download progress dialog
     */
    private fun startDownloadFlow(){
        // Any URL containing "m3u8" takes the playlist route; other recordings download in a
        // single task with no progress views.
        if (isRecording) {
            if (downloadUrl != null && downloadUrl!!.contains("m3u8")) {
                prepareRecording()
            } else {
                executeDownload(null,null)
            }
        } else {
            // The download starts only when the dialog's onStart supplies its views, and
            // cancelling the dialog cancels the task.
            progressDialog = activity!!.showPercentageDialog(object : PercentageProgressListener {
                override fun onStart(dialog: Dialog, progressBar: ProgressBar, progressText: TextView) {
                    executeDownload(progressBar, progressText)
                }

                override fun onCancel(dialog: Dialog) {
                    cancelDownload()
                }
            })

        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Each granted entry calls startDownloadFlow. At the first denied entry, a dialog
            // offers to retry, which restarts the flow without a new permission request, or to
            // give up, which calls onCancelUpdateListener, and the loop stops.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    startDownloadFlow()
                } else {
                    CommonDialog.Builder().title(activity!!.resources.getString(R.string.alert))
                        .message(activity!!.resources.getString(R.string.dialog_want_to_give_permission))
                        .positiveButton(activity!!.resources.getString(R.string.yes)) {
                            startDownloadFlow()
                        }
                        .negativeButton(activity!!.resources.getString(R.string.no)) {
                            onCancelUpdateListener()

                        }.create(activity!!)
                    return
                }
            }
        }
    }

    companion object {
        const val TAG_PREFIX = "DownloadFileFromServer_"
        /**
         * Compared against the request code in onRequestPermissionsResult.
         */
        const val REQUEST_CODE_PERMISSION = 1001
        const val EXT_X_KEY = "#EXT-X-KEY"
        /**
         * Matched as a plain substring anywhere in a playlist line.
         */
        const val BANDWIDTH = "BANDWIDTH"
    }
}
