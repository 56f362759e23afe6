/*
 * Builds the Koin ViewModelOwner from the component. The cast to ViewModelStoreOwner is required
 * and throws if it fails, while the saved-state registry is optional and null when absent.
 */
package com.alletec.player.activities

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner as e_2
import org.koin.androidx.viewmodel.ViewModelOwner

internal class SettingViewModelLazy(private val callbacks: ComponentCallbacks) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? e_2)
    }
}
