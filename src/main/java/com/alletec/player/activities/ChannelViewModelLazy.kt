package com.alletec.player.activities

import android.content.ComponentCallbacks
import com.alletec.player.viewmodels.LiveTvViewModel

/**
 * Looks up LiveTvViewModel through Koin only when invoked; a null qualifier or null parameters are
 * passed on unchanged.
 */
class ChannelViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: un.a_2?,
    private val owner: Function0<jn.a_2>,
    private val parameters: Function0<*>?
) : Function0<LiveTvViewModel> {
    override fun invoke(): LiveTvViewModel {
        return org.koin.androidx.viewmodel.ext.android.a_2.b(callbacks, qualifier, LiveTvViewModel::class, owner, parameters)
    }
}
