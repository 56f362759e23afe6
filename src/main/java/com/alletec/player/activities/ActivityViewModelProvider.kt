/*
 * Builds the Koin ViewModelOwner for an activity each time it is invoked.
 */
package com.alletec.player.activities

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.savedstate.SavedStateRegistryOwner

internal class ActivityViewModelProvider(private val activity: ComponentCallbacks) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // Throws unless the activity is a ViewModelStoreOwner; the saved-state registry is null
        // when it is not a SavedStateRegistryOwner.
        return ViewModelOwner.from(activity as ViewModelStoreOwner, activity as? SavedStateRegistryOwner)
    }
}
