package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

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
    val qualifier: Qualifier? = null,

    /**
     * State Bundle (Optional)
     */
    val state: (() -> Bundle)? = null,

    /**
     * Inject extra parameters into your ViewModel instance during instantiation
     * to your ViewModel constructor (optional)
     */
    val parameters: (() -> ParametersHolder)? = null,
    /**
     * Store to scope a ViewModel on
     */
    val viewModelStore: ViewModelStore,

    /**
     * Registry owner (optional)
     */
    val registryOwner: SavedStateRegistryOwner? = null,
)
