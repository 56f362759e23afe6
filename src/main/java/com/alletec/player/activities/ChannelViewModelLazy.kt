/*
 * Builds the LiveTvViewModel through Koin each time it is invoked. Its Function0 shape lets it be
 * passed where a lazy initializer is expected. Koin looks the view model up in the store returned
 * by the owner function and applies the optional qualifier.
 */
package com.alletec.player.activities

import android.content.ComponentCallbacks
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.alletec.player.viewmodels.LiveTvViewModel

class ChannelViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<*>?
) : Function0<LiveTvViewModel> {
    override fun invoke(): LiveTvViewModel {
        // A null parameters function stays null, so Koin resolves the view model without extra
        // arguments.
        return callbacks.getViewModel(qualifier, LiveTvViewModel::class, owner, parameters as ParametersDefinition?)
    }
}
