/*
 * Maps each EPG download state to a fixed integer; sendBroadcast never reports RUNNING.
 */
package app.epg

/**
 * The states an EPG download passes through; code is what EpgCallback.onComplete receives.
 */
enum class DownloadStatus(val code: Int) {
    RUNNING(1),
    FAILED(2),
    COMPLETED(3)
}
