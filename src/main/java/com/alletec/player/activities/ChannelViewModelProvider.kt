package com.alletec.player.activities

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner as q1_2
import androidx.savedstate.SavedStateRegistryOwner as e_2
import org.koin.androidx.viewmodel.ViewModelOwner as a_2

/**
 * invoke throws ClassCastException if the callbacks do not implement q1_2.
 */
class ChannelViewModelProvider(
    private val callbacks: ComponentCallbacks
) : Function0<a_2> {
    override fun invoke(): a_2 {
        // The callbacks are passed a second time only when they also implement e_2
        return a_2.from(callbacks as q1_2, callbacks as? e_2)
    }
}
