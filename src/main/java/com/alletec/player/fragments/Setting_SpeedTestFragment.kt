/*
 * Runs three timed HTTP exchanges in sequence on an IO thread inside one RxJava Single, then
 * writes the results to three text views on the main thread. The Start button stays disabled while
 * a run is in progress and is enabled again on success or failure. The subscription is kept so
 * that leaving the view cancels delivery.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.binding.SpeedTestSettingBinding
import com.alletec.player.utils.AppConstants2
import com.alletec.player.utils_base.BaseFragment
import com.gm.easy.player.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * Settings entry 10: measures the connection against the speed-test server the config names
 * (speed_test_url). Start times an empty request (ping), the download of TRANSFER_BYTES and their
 * upload, off the main thread, and shows the three figures.
 */
class Setting_SpeedTestFragment : BaseFragment() {
    private lateinit var binding: SpeedTestSettingBinding
    private var testDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpeedTestSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startButton.setOnClickListener { startTest() }
        binding.startButton.requestFocus()
    }

    private fun startTest() {
        // A missing or blank URL stops here with a toast, and the button stays enabled.
        val url = appState.appConfig.speed_test_url
        if (url.isNullOrBlank()) {
            Toast.makeText(requireActivity(), resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
            return
        }
        binding.startButton.isEnabled = false
        testDisposable = Single.fromCallable { measure(url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ figures ->
                binding.startButton.isEnabled = true
                // Ping is truncated to whole milliseconds: 87.0 prints as 87 ms.
                binding.pingTextView.text = String.format(Locale.US, "%d ms", figures[0].toLong())
                binding.downloadTextView.text = String.format(Locale.US, "%.2f Mbps", figures[1])
                binding.uploadTextView.text = String.format(Locale.US, "%.2f Mbps", figures[2])
            }, {
                binding.startButton.isEnabled = true
                Toast.makeText(requireActivity(), resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
            })
    }

    /** Ping in milliseconds, then download and upload in megabits per second. */
    private fun measure(url: String): DoubleArray {
        var start = SystemClock.elapsedRealtime()
        // This request asks for zero bytes, so the timed span is the request round trip itself.
        transfer("$url?bytes=0", 0)
        val ping = (SystemClock.elapsedRealtime() - start).toDouble()

        start = System.nanoTime()
        // The download rate uses the bytes actually received, so a shorter answer still gives a
        // correct rate.
        val received = transfer("$url?bytes=$TRANSFER_BYTES", 0)
        val download = megabits(received, System.nanoTime() - start)

        start = System.nanoTime()
        transfer(url, TRANSFER_BYTES)
        // The upload figure counts the full TRANSFER_BYTES as sent, which the fixed-length
        // streaming mode requires.
        val upload = megabits(TRANSFER_BYTES.toLong(), System.nanoTime() - start)
        return doubleArrayOf(ping, download, upload)
    }

    /** Sends upload bytes (a POST when there are any), reads the whole answer and returns its size. */
    private fun transfer(address: String, upload: Int): Long {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = AppConstants2.CONNECT_TIMEOUT
            connection.readTimeout = AppConstants2.READ_TIMEOUT
            if (upload > 0) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                // The body must then total exactly upload bytes, and the minOf on each write keeps
                // the last chunk short. If the chunk held 8192 bytes, 1,000,000 bytes would go out
                // as 122 full chunks and one of 576.
                connection.setFixedLengthStreamingMode(upload)
                connection.outputStream.use { out ->
                    val chunk = ByteArray(AppConstants2.BUFFER_SIZE)
                    var left = upload
                    while (left > 0) {
                        out.write(chunk, 0, minOf(left, chunk.size))
                        left -= chunk.size
                    }
                }
            }
            // Any status other than 200 fails the whole measurement, and the error path shows the
            // toast.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IllegalStateException("speed test answered ${connection.responseCode}")
            var total = 0L
            // The body is read to the end and thrown away; only its length counts.
            connection.inputStream.use { input ->
                val buffer = ByteArray(AppConstants2.BUFFER_SIZE)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    total += read
                }
            }
            return total
        } finally {
            // Runs whether the transfer succeeded or threw.
            connection.disconnect()
        }
    }

    /**
     * Divides bits by seconds: 1,000,000 bytes in 2,000,000,000 ns is 8 megabits over 2 s, which
     * gives 4.00 Mbps. The time is floored at 1 ns, so it never divides by zero.
     */
    private fun megabits(bytes: Long, nanos: Long): Double = bytes * 8 / 1_000_000.0 / (maxOf(nanos, 1L) / 1_000_000_000.0)

    override fun onDestroyView() {
        // Stops a running test from writing into the binding after the view is gone.
        testDisposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        const val TRANSFER_BYTES = 1_000_000
    }
}
