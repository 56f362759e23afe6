/*
 * Resolves a CategoryViewModel through Koin's getViewModel extension on the given component. It
 * forwards the optional qualifier, the owner supplier (such as SettingViewModelLazy) and the
 * optional parameters. Whatever the caller, it requests CategoryViewModel and returns it as a
 * plain ViewModel.
 */
package com.alletec.player.activities

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.qualifier.Qualifier

internal class SettingViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val viewModelQualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return callbacks.getViewModel(
            viewModelQualifier,
            CategoryViewModel::class,
            owner,
            parameters
        )
    }
}
