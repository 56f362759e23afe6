/*
 * Tries DNS entries one at a time, each first by a POST request run on the IO dispatcher. When the
 * POST throws or yields no valid body, an entry with a non-empty GET URL goes to the repository's
 * streamDispatch. An entry without a GET URL reports an error only if it is the last one. A valid
 * POST body goes to the callback and cancels the running coroutine.
 */
package app.dns

import android.util.Log
import app.util.extractValidBody
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

suspend fun CoroutineScope.callDnsLooping(
    dnsInfos: List<DnsInfoModel>,
    repository: ApiRepository,
    callback: SdkResponseListener,
) {
    try {
        dnsInfos.forEachIndexed { index, dnsInfo ->
            val list = ArrayList<Deferred<Unit>>()
            // The list is new for each entry and holds only this entry's job, so awaitAll waits
            // for it alone before the next index starts.
            list.add(async {
                "DNS loop API start call index=$index  DNS=$dnsInfo ".d
                /*api call*/
                flow {
                    // PostApiCall is built from the repository, URL and body, then invoked with
                    // this flow's collector.
                    PostApiCall(
                        repository,
                        dnsInfo.postUrl,
                        dnsInfo.postBody
                    )(this)
                }.flowOn(Dispatchers.IO).catch {
                    // catch only sees exceptions from the POST upstream, not from the collector
                    // below; index == dnsInfos.size - 1 marks the last entry, e.g. index 2 of 3.
                    if (dnsInfo.getUrl.isNotEmpty()) {
                        repository.streamDispatch(
                            dnsInfo,
                            index == dnsInfos.size - 1,
                            callback
                        )
                    } else {
                        // todo error state
                        if (index == dnsInfos.size - 1) {
                            callback.onSdkError(it)
                        }
                    }
                }.collect(object : FlowCollector<Response<*>> {
                    override suspend fun emit(res: Response<*>) {
                        // extractValidBody decides validity; a null result sends this entry down
                        // the same GET-or-error path as a failed POST.
                        val body = extractValidBody(res)
                        if (body != null) {
                            "DNS loop POST API index=$index  res=$res".d
                            callback.onSdkResponseWithDns(
                                body,
                                dnsInfo
                            )
                            // After a successful POST this DNS loop is cancelled, so no later
                            // entry is tried; the repository scope is left running.
                            coroutineContext.cancel(
                                CancellationException(
                                    "cancel scope manually when DNS login via POST"
                                )
                            )
                        } else {
                            if (dnsInfo.getUrl.isNotEmpty()) {
                                repository.streamDispatch(
                                    dnsInfo,
                                    index == dnsInfos.size - 1,
                                    callback
                                )
                            } else {
                                // todo error state
                                if (index == dnsInfos.size - 1) {
                                    // With no exception to forward, a bare Throwable is passed.
                                    callback.onSdkError(Throwable())
                                }
                            }
                        }
                    }
                })


            })
            // After that cancellation, awaitAll throws a CancellationException, which the catch
            // below takes, ending the loop.
            list.awaitAll()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Logs the text (debug level) under the loop's tag. */
private val String.d: Unit
    get() {
        Log.d("SDK:DnsLoopingJob", this)
    }
