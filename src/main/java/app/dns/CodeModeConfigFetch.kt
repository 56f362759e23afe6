package app.dns

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

internal class CodeModeConfigFetch(
    private val callback: SdkResponseListener,
    private val repository: ApiRepository,
    private val path: String,
) {
    /**
     * execute() blocks, so it runs on IO; a failing request or an HTTP error status goes to
     * onSdkError instead of the caller.
     */
    suspend fun fetch() {
        flow { emit(repository.apiInterface.getString(path).execute()) }
            .flowOn(Dispatchers.IO)
            .catch { callback.onSdkError(it) }
            .collect { response ->
                if (response.isSuccessful) callback.onSdkResponse(response.body())
                else callback.onSdkError(HttpException(response))
            }
    }
}
