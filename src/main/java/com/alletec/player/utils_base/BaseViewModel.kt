package com.alletec.player.utils_base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alletec.player.utils.AppSession

/**
 * BaseViewModel
 *
 * Simple base ViewModel that:
 * - keeps the simple class name of the concrete view model
 * - exposes the current app session
 */
open class BaseViewModel : ViewModel() {

    // use simple class name for logging/identification
    val className: String = javaClass.simpleName

    // app session shared by the view models
    var config: AppSession = AppSession.getDefault()

    /** postValue under the short name the view models' database callbacks call it by. */
    protected fun <T> MutableLiveData<T>.n(value: T?) = postValue(value)
}
