/*
 * Builds a TMDB request URL from the configured base and runs the call on the IO dispatcher,
 * passing the parsed body to onSuccess. Call errors and a missing body both go to onError.
 */
package app.dns

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import io.ConnectionData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.koin.java.KoinJavaComponent

suspend fun fetchTmdb(
        apiKey: String, tmdbId: String, streamType: PSStreamType, repository: ApiRepository,
        onError: (Throwable) -> Unit, onSuccess: (TmdbModel) -> Unit
) {
    // Each placeholder is swapped by plain text replacement, so the request path becomes
    // /3/{tmdbName}/{tmdbId}. The host (with /3/) is the config's tmdb_api_url.
    val tmdbApi = KoinJavaComponent.get<ConnectionData>(ConnectionData::class.java).configModel.tmdb_api_url
    val url = "${tmdbApi}stream_type/tmdb_id?api_key=tmdb_api_key&append_to_response=videos,images,credits"
            .replace("tmdb_api_key", apiKey)
            .replace("tmdb_id", tmdbId)
            .replace("stream_type", streamType.tmdbName)
    // catch and collect sit after flowOn, so onError and onSuccess run in the caller's coroutine
    // context, not on IO.
    flow { tmdbApiCall(repository, url) }
            .flowOn(Dispatchers.IO)
            .catch { onError(it) }
            .collect { response ->
                val model: TmdbModel? = response.body()
                // A null body becomes a bare Throwable with no message, so it cannot be told apart
                // from other failures by its type.
                if (model != null) onSuccess(model) else onError(Throwable())
            }
}
