package com.alletec.player.activities

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import x4.e_2

internal class SettingViewModelLazy(private val callbacks: ComponentCallbacks) : Function0<jn.a_2> {
    override fun invoke(): jn.a_2 {
        // Throws ClassCastException unless callbacks is a ViewModelStoreOwner.
        return jn.a_2.b(callbacks as ViewModelStoreOwner, callbacks as? e_2)
    }
}
