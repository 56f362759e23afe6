/*
 * Runs the TMDB request for a path through the repository's API interface and emits the Retrofit
 * response; execute blocks the calling thread.
 */
package app.dns

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

suspend fun FlowCollector<Response<TmdbModel>>.tmdbApiCall(
    repository: ApiRepository,
    tmdbPath: String,
) {
    emit(
        repository.apiInterface.getTmdbModel(
            tmdbPath,
        ).execute()
    )
}
