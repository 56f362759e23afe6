/*
 * Runs a blocking JSON GET for path on the IO dispatcher and hands the body to onSdkResponse
 * whatever the HTTP status. Only thrown failures reach onSdkError.
 */
package app.dns

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class CommonGetFetch(
    private val callback: SdkResponseListener,
    private val repository: ApiRepository,
    private val path: String,
) {
    suspend fun fetch() {
        flow { emit(repository.apiInterface.getJson(path).execute()) }
            .flowOn(Dispatchers.IO)
            .catch { callback.onSdkError(it) }
            .collect { callback.onSdkResponse(it.body()) }
    }
}
