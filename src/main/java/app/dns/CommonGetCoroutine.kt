/*
 * Catches an upstream flow error and reports it to onSdkError via launchOnMain, ending the flow.
 */
package app.dns

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal fun <T> Flow<T>.notifyCommonErrors(callback: SdkResponseListener) =
        catch { error -> launchOnMain { callback.onSdkError(error) } }
