/*
 * Catches upstream flow errors and reports them to onSdkError via launchOnMain only when
 * notifyErrors is true; otherwise they are silently swallowed.
 */
package app.dns

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal fun <T> Flow<T>.notifyDnsErrors(notifyErrors: Boolean, callback: SdkResponseListener) =
        catch { error ->
            if (notifyErrors) {
                launchOnMain { callback.onSdkError(error) }
            }
        }
