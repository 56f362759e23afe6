/*
 * Performs one streamed GET on the IO dispatcher: a 2xx response with a body yields its byte
 * stream, and any other response or a thrown exception yields an error.
 */
package app.dns

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * A GET whose body is handed over unread, as a stream (getBody is @Streaming): the listener reads
 * and closes it, so a large M3U list is never held in memory whole. A failed request or an HTTP
 * error status goes to onSdkError.
 */
internal class StreamGetFetch(
    private val callback: SdkResponseListener,
    private val repository: ApiRepository,
    private val path: String,
) {
    suspend fun fetch() {
        // catch sees only exceptions from the upstream execute, such as a network failure; an
        // exception thrown by a listener inside collect is not caught here and reaches whoever
        // called fetch.
        flow { emit(repository.apiInterface.getBody(path).execute()) }
            .flowOn(Dispatchers.IO)
            .catch { callback.onSdkError(it) }
            .collect { response ->
                val body = response.body()
                // A 2xx response with a null body is reported as HttpException too, carrying the
                // response's status code.
                if (response.isSuccessful && body != null) callback.onSdkResponseInInputStream(body.byteStream())
                else callback.onSdkError(HttpException(response))
            }
    }
}
