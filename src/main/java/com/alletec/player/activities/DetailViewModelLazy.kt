package com.alletec.player.activities

import android.content.ComponentCallbacks
import com.alletec.player.viewmodels.StreamBrowseViewModel

/**
 * Looks up StreamBrowseViewModel through Koin only when invoked; a null qualifier or null
 * parameters are passed on unchanged.
 */
class DetailViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: un.a_2?,
    private val owner: Function0<jn.a_2>,
    private val parameters: Function0<*>?
) : Function0<StreamBrowseViewModel> {
    override fun invoke(): StreamBrowseViewModel {
        return org.koin.androidx.viewmodel.ext.android.a_2.b(callbacks, qualifier, StreamBrowseViewModel::class, owner, parameters)
    }
}
