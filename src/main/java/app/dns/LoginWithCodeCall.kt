/*
 * Runs one GET on the IO dispatcher and ends in exactly one callback: the decoded JSON string on
 * success, or an error otherwise.
 */
package app.dns

import android.util.Base64
import app.util.isValidJson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import java.nio.charset.StandardCharsets

internal class LoginWithCodeCall(
    private val repository: ApiRepository,
    private val code: String,
    private val callback: SdkResponseListener
) {
    suspend operator fun invoke() {
        // code is passed as the full request URL, because getString takes it through @Url.
        flow { emit(repository.apiInterface.getString(code).execute()) }
            .flowOn(Dispatchers.IO)
            .catch { e -> callback.onSdkError(e) }
            .collect { r ->
                val end = "Null response from API"
                val body = r.body()
                // A 401 counts as success here just like 200, as long as there is a body; any
                // other status reports the fixed message.
                if (body != null && (r.code() == 200 || r.code() == 401)) {
                    // the payload arrives Base64-encoded four times over
                    var filterTaskData = body.toString()
                    for (i in 1..4) {
                        filterTaskData = String(Base64.decode(filterTaskData, Base64.DEFAULT), StandardCharsets.UTF_8)
                    }

                    // An empty decoded string and one that is not valid JSON give the same message
                    // as a missing body.
                    if (filterTaskData.isEmpty()) callback.onSdkError(Throwable(end))
                    else {
                        if (isValidJson(filterTaskData)) callback.onSdkResponse(filterTaskData)
                        else callback.onSdkError(Throwable(end))
                    }
                } else callback.onSdkError(Throwable(end))
            }
    }
}
