/*
 * Single-method listener that EpgDownloaderParser.sendBroadcast invokes on the main thread.
 */
package app.epg

/**
 * Told once how an EPG download ended: the code of its DownloadStatus (3, COMPLETED, on success).
 */
interface EpgCallback {
    fun onComplete(status: Int)
}
