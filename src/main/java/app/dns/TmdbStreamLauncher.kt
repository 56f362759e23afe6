/*
 * Starts a TMDB fetch in the repository's scope and returns its Job, so the caller can cancel it.
 * Results only reach the caller through the two callbacks passed on to fetchTmdb.
 */
package app.dns

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TmdbStreamLauncher(
    private val repository: ApiRepository,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (TmdbModel) -> Unit
) : Function3<String, String, PSStreamType, Job> {

    /**
     * This returns at once, and the launched coroutine is cancelled along with the repository
     * scope.
     */
    override fun invoke(tmdbApiKey: String, tmdbId: String, streamType: PSStreamType): Job =
        repository.scope.launch {
            fetchTmdb(tmdbApiKey, tmdbId, streamType, repository, onError, onSuccess)
        }
}
