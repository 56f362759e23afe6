/*
 * Runs screen animations through RxJava. Each request builds a Completable from the View
 * extensions, subscribes it at once and keeps the Disposable in the shared disposables container.
 * The fragment lifecycle callbacks clear that container. Null views are skipped throughout.
 */
package animation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.CompletableSubject
import animator.ScreenAnimator

public class RxAnimator : ScreenAnimator() {
    /**
     * Every subscription this class starts is added here, so clear() drops them all at once.
     */
    public val disposables: CompositeDisposable = CompositeDisposable()

    override fun onFragmentResumed(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        // Dropping leftover subscriptions on resume stops the remaining steps of chained
        // animations (such as a pending fade back in) from the screen shown before.
        disposables.clear()
    }

    override fun onFragmentViewDestroyed(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        // clear() disposes the held subscriptions but keeps the container usable for animations
        // requested afterwards.
        disposables.clear()
    }

    override fun animateViews(views: List<Pair<View?, Any>>, hideEmpty: Boolean) {
        // The first pass only sets visibility. With hideEmpty, an Int 0 or "" gives GONE and any
        // other value, e.g. "3", gives VISIBLE. 0L does not equal 0, so it stays visible.
        views.forEach { (view, value) ->
            if (hideEmpty && view != null) {
                view.visibility = if (value == 0 || value == "") View.GONE else View.VISIBLE
            }
        }

        // A TextView gets the text swap and an ImageView gets the fade-and-load. Other views get
        // completionSubject, which nothing here completes, so they stay pending until cleared.
        // Null results (a null view, or an ImageView without context) are never subscribed.
        views.map<Pair<View?, Any>, Completable?> { (view, value) ->
            when {
                view == null -> null
                view is TextView -> view.animateTextChange(
                    text = value.toString()
                )
                view is ImageView -> view.animatedImageLoad(
                    image = value,
                )
                else ->  completionSubject
            }
        }
            .map { it?.subscribe() }
            .forEach { if(it != null) disposables.add(it) }
    }

    override fun onImageCleared(view: ImageView?) {
        // The view itself is passed as the image, so only the fade runs
        view?.animatedImageLoad(view)?.subscribe()?.let {
            disposables.add(
                it
            )
        }
    }

    override fun onLoadImage(view: ImageView?, image: Any, placeholder: Int) {
        // Nothing is added when the view is null or has no context.
        view?.animatedImageLoad(image, placeholder)?.subscribe()?.let {
            disposables.add(
                it
            )
        }
    }

    override fun onLoadRoundImage(view: ImageView?, image: Any, placeholder: Int) {
        // Same sequence as onLoadImage, but the image is circle-cropped.
        view?.animatedRoundImageLoad(image, placeholder)?.subscribe()?.let {
            disposables.add(
                it
            )
        }
    }

    override fun fadeAll(views: Array<View?>, duration: Long, alpha: Float) {
        views.forEach { view ->
            if (view != null) {
                // fadeToAlpha has already subscribed, so its Disposable is stored directly.
                disposables.add(
                    view.fadeToAlpha(duration, alpha)
                )
            }
        }
    }

    override fun fadeOutViews(duration: Long, vararg views: View?) {
        views.forEach { view ->
            if (view != null) {
                disposables.add(
                    view.fadeToTransparent(duration).subscribe()
                )
            }
        }
    }

    override fun fadeOutAndRun(
        view: View?,
        callback: () -> Unit,
        duration: Long
    ) {
        // The callback runs while the view is fully transparent. If it throws, the chain ends in
        // error and the view stays transparent.
        view?.apply {
            fadeToTransparent(duration)
                .andThen(
                    Completable.create { it.runThenComplete(callback) }
                )
                .andThen(fadeToOpaque(duration))
                .subscribe()
                .let { disposables.add(it) }

        }
    }

    override fun addAnimations(duration: Long, vararg views: View?) {
        // Null views are skipped. All fade-ins are subscribed first and then added in one call.
        disposables.addAll(
            *views
                .mapNotNull { it?.fadeToOpaque(duration)?.subscribe() }
                .toTypedArray()
        )
    }

    override fun pulseView(view: View?) {
        view?.pulseView()?.let {
            disposables.add(it)
        }
    }

    override fun fadeOutView(view: View?, duration: Long) {
        view?.apply {
            disposables.add(fadeOut(duration))
        }
    }
    public companion object {
        public const val TAG: String = "RxAnimator"
        /**
         * A single subject is shared by every instance and every animateViews call.
         */
        private val completionSubject = CompletableSubject.create()

        /**
         * The callback runs synchronously inside Completable.create, so the next step in the chain
         * waits for it.
         */
        private fun CompletableEmitter.runThenComplete(callback: () -> Unit) {
            callback()
            onComplete()
        }
    }
}
