/*
 * Abstract contract for the fade, pulse, entry-animation and image-loading calls a screen makes,
 * with no behaviour of its own. Because it extends FragmentManager.FragmentLifecycleCallbacks, one
 * implementation can both serve those calls and receive fragment lifecycle events once it is
 * registered.
 */
package animator

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager

/**
 * The animations a screen runs on its views; the base activity registers it for the lifecycle of
 * its fragments so the running ones are stopped with them.
 */
abstract class ScreenAnimator : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Every view parameter is nullable, so an implementation must accept a null view in any of
     * these calls.
     */
    abstract fun animateViews(views: List<Pair<View?, Any>>, hideEmpty: Boolean)
    abstract fun onImageCleared(view: ImageView?)
    abstract fun onLoadImage(view: ImageView?, image: Any, placeholder: Int)
    abstract fun onLoadRoundImage(view: ImageView?, image: Any, placeholder: Int)
    abstract fun fadeAll(views: Array<View?>, duration: Long, alpha: Float)
    abstract fun fadeOutViews(duration: Long, vararg views: View?)
    abstract fun fadeOutAndRun(view: View?, callback: () -> Unit, duration: Long)
    abstract fun addAnimations(duration: Long, vararg views: View?)
    abstract fun pulseView(view: View?)
    abstract fun fadeOutView(view: View?, duration: Long)
}
