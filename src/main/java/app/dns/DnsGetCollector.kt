/*
 * Collects HTTP responses and sends the first one with a valid body to the callback on the main
 * thread, together with listener. A response with no valid body is dropped, or reported as a bare
 * Throwable when notifyOnError is set.
 */
package app.dns

import app.util.extractValidBody
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class DnsGetCollector(
    private val repository: ApiRepository,
    private val callback: SdkResponseListener,
    private val listener: DnsInfoModel,
    private val notifyOnError: Boolean
) : FlowCollector<Response<JsonElement>> {

    override suspend fun emit(v: Response<JsonElement>) = emitResponse(v)

    suspend fun emitResponse(r: Response<JsonElement>) {
        val body = extractValidBody(r)
        // Returning from emit leaves the flow running, so the upstream may still emit more
        // responses after a rejected one.
        if (body == null) {
            if (notifyOnError)
                launchOnMain{
                callback.onSdkError(Throwable())
            }
            return
        }
        // This is read before launchOnMain, because inside that block currentCoroutineContext
        // would give the main-thread coroutine, not this collector's.
        val loopContext = currentCoroutineContext()
        launchOnMain {
            callback.onSdkResponseWithDns(body, listener)
            // The first valid body cancels this DNS loop, so no later entry is tried; the
            // repository scope stays usable for every later request.
            loopContext.cancel(CancellationException("cancel scope manually when DNS login via GET"))
        }
    }
}
