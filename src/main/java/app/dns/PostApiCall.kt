/*
 * Makes one blocking JSON POST and emits the raw Response, whatever its status, to the collector
 * it is given. A network failure from execute propagates to the caller.
 */
package app.dns

import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import retrofit2.Response

internal class PostApiCall(
    private val repository: ApiRepository,
    private val url: String,
    private val body: RequestBody
) : suspend (FlowCollector<Response<JsonElement>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<JsonElement>>) {
        repository.apiInterface.postJson(url, body).execute().let { collector.emit(it) }
    }
}
