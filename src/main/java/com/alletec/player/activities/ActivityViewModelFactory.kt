package com.alletec.player.activities

import android.content.ComponentCallbacks
import com.alletec.player.viewmodels.RecentMediaViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.a_2
import un.Qualifier

internal class ActivityViewModelFactory(
    private val activity: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val vmOwnerProvider: () -> ViewModelOwner,
    private val parameters: Function0<*>?
) : () -> RecentMediaViewModel {
    override fun invoke(): RecentMediaViewModel {
        // Every call passes the stored qualifier, owner provider and parameters through unchanged;
        // qualifier and parameters may be null.
        return a_2.b(activity, qualifier, RecentMediaViewModel::class, vmOwnerProvider, parameters)
    }
}
