/*
 * Sends a POST and, when it fails, falls back to a GET of an optional second URL through
 * fetchFromUrl. The POST runs on the IO dispatcher. A thrown upstream failure goes to
 * CommonPostErrorHandler and a received response to CommonPostCollector, and both apply the same
 * fallback rule. With no fallback URL, each failure ends in onSdkError.
 */
package app.dns

import app.util.extractValidBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import retrofit2.Response

class CommonPostCoroutine(private val repository: ApiRepository,
                          private val url: String,
                          private val body: RequestBody,
                          private val getUrl: String?,
                          private val callback: SdkResponseListener) {

    private class CommonPostErrorHandler(
        private val callback: SdkResponseListener,
        private val repository: ApiRepository,
        private val getUrl: String?,
        private val error: Throwable,
    ) {
        suspend operator fun invoke() {
            getUrl?.let { repository.fetchFromUrl(callback, it) }
                ?: callback.onSdkError(error)
        }
    }

    private class CommonPostCollector(
        private val callback: SdkResponseListener,
        private val getUrl: String?,
        private val repository: ApiRepository,
    ) : FlowCollector<Response<*>> {
        override suspend fun emit(response: Response<*>) {
            // The choices run in order: a body accepted by extractValidBody, else the GET
            // fallback, else a bare Throwable. fetchFromUrl returns Unit, so the last branch runs
            // only when getUrl is null.
            extractValidBody(response)?.let {
                callback.onSdkResponse(it)
            } ?: getUrl?.let {
                repository.fetchFromUrl(callback, it)
            } ?: callback.onSdkError(Throwable())
        }
    }

     suspend operator fun invoke(scope: CoroutineScope) {
        flow(PostApiCall(repository, url, body))
            .flowOn(Dispatchers.IO)
            .catch { error ->
                CommonPostErrorHandler(callback, repository, getUrl, error)()
            }
            .collect(CommonPostCollector(callback, getUrl, repository))
    }
}
