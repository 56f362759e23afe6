package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.p1_2
import kotlin.reflect.KClass
import tn.a_2

/**
 * Bundles what is needed to build a ViewModel. Only clazz and viewModelStore have no default;
 * every other option defaults to null.
 */
class ViewModelParameters<T: Any>(
    /**
     * Class of ViewModel you want to build
     */
    val clazz: KClass<T>,

    /**
     * Qualifier of your ViewModel
     */
    val qualifier: un.a_2? = null,

    /**
     * State Bundle (Optional)
     */
    val state: (() -> Bundle)? = null,

    /**
     * Inject extra parameters into your ViewModel instance during instantiation
     * to your ViewModel constructor (optional)
     */
    val parameters: (() -> a_2)? = null,
    /**
     * Store to scope a ViewModel on
     */
    val viewModelStore: p1_2,

    /**
     * Registry owner (optional)
     */
    val registryOwner: x4.e_2? = null,
)
