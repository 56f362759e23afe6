/*
 * Resolves RecentMediaViewModel through Koin's getViewModel on every invocation, using the given
 * qualifier and the owner from vmOwnerProvider, so the view model lives in that owner's store.
 */
package com.alletec.player.activities

import android.content.ComponentCallbacks
import com.alletec.player.viewmodels.RecentMediaViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ActivityViewModelFactory(
    private val activity: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val vmOwnerProvider: () -> ViewModelOwner,
    private val parameters: Function0<*>?
) : () -> RecentMediaViewModel {
    override fun invoke(): RecentMediaViewModel {
        // The untyped parameters function is cast to Koin's ParametersDefinition, and a null value
        // passes through as no parameters.
        return activity.getViewModel(qualifier, RecentMediaViewModel::class, vmOwnerProvider, parameters as ParametersDefinition?)
    }
}
