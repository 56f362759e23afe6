/*
 * Turns View alpha animations into RxJava Completables and loads images into ImageViews with
 * Glide. createFade starts a ViewCompat alpha animation when subscribed and completes at the
 * animation's end. The text and image helpers chain such fades with andThen around a synchronous
 * step that completes its emitter. Image loading dispatches on the image's runtime type (String
 * for a URL, Int for a resource), optionally circle-crops it, and uses the placeholder as a Glide
 * thumbnail. The Glide loaders need an Activity context that is neither finishing nor destroyed.
 */
package animation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gm.easy.player.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * Pulse length in milliseconds, split evenly between fading out and fading in.
 */
public const val DEFAULT_DURATION: Long = 400

public fun ImageView.loadRoundedResource(context: Context, resId: Int, placeholder: Int) {
    // The context is cast to Activity without a check, so any other Context throws. No request is
    // made while the Activity is finishing or destroyed.
    if (!((context as Activity).isFinishing) && !(context).isDestroyed) {
        // Loading the placeholder as a thumbnail request shows it until the full image arrives.
        val thumbnail = Glide.with(context)
            .load(placeholder)

        Glide.with(context)
            .load(resId)
            .circleCrop()
            .thumbnail(thumbnail)
            .into(this)
    }
}

public fun ImageView.loadRoundedUrl(context: Context, imageGui: String, placeholder: Int) {
    // Same guard and thumbnail as loadRoundedResource, but imageGui is loaded as given.
    if (!((context as Activity).isFinishing) && !(context).isDestroyed) {
        val thumbnail = Glide.with(context)
            .load(placeholder)

        Glide.with(context)
            .load(imageGui)
            .circleCrop()
            .thumbnail(thumbnail)
            .into(this)
    }
}


/**
 * The fade starts immediately; the caller must keep the Disposable.
 */
public fun View.fadeOut(duration: Long = 500): Disposable =
    fadeToTransparent(duration).subscribe()

public fun TextView.animateTextChange(text: String): Completable {
    // The text fades out over 200 ms, is swapped while invisible, then fades back in over 200 ms,
    // about 400 ms in all.
    return fadeToTransparent(200)
        .andThen(
            Completable.create {
                it.setTextThenComplete(textView = this, text = text)
            }
        )
        .andThen(fadeToOpaque(200))
}

private fun CompletableEmitter.setTextThenComplete(
    textView: TextView,
    text: String
) {
    textView.setText(text)
    onComplete()
}

public fun ImageView.animatedImageLoad(
    image: Any,
    placeholder: Int = R.drawable.empty
): Completable? {
    // Returns null when the view has no context. Otherwise the view fades out over 500 ms, the
    // load starts, and the view fades in over 300 ms.
    return if (context == null) null else {
        fadeToTransparent()
            .andThen(
                Completable.create {
                    loadImage(image, placeholder, it)
                }
            )
            .andThen(fadeToOpaque(300))
    }
}

public fun ImageView.animatedRoundImageLoad(
    image: Any,
    placeholder: Int = R.drawable.empty
): Completable? {
    return if (context == null) null else {
        fadeToTransparent()
            .andThen(
                Completable.create {
                    loadRoundedImage(image, placeholder, it)
                }
            )
            .andThen(fadeToOpaque(300))
    }
}


private fun ImageView.loadRoundedImage(image: Any, placeholder: Int, emitter: CompletableEmitter) {
    when (image) {
        is String -> loadRoundedUrl(context, image, placeholder)
        is Int -> loadRoundedResource(context, image, placeholder)
    }
    // The emitter completes as soon as the request is issued, not when Glide delivers the image,
    // so the fade-in starts at once. An image that is neither a String nor an Int loads nothing
    // but still completes.
    emitter.onComplete()
}

public fun View.fadeToAlpha(duration: Long, alpha: Float): Disposable =
    createFade(duration, alpha).subscribe()

// Starts the alpha animation on subscribe and completes when it ends
public fun View.createFade(duration: Long = 500, alpha: Float): Completable {
    // A new subject per call means each returned Completable completes only from its own
    // animation's end action.
    val subject: CompletableSubject = CompletableSubject.create()
    return subject
        .doOnSubscribe {
            ViewCompat.animate(this)
                .setDuration(duration)
                .alpha(alpha)
                .withEndAction {
                    // Completion fires only if the animation reaches its end action.
                    subject.onComplete()
                }
        }
}

public fun View.fadeToTransparent(duration: Long = 500): Completable = createFade(duration, 0f)

public fun View.fadeToOpaque(duration: Long = 500): Completable = createFade(duration, 1f)

/**
 * @param duration the total time of the animation, half is spent on fade in and the other half on fade out
 * @receiver the view to animate pulsing
 * @return Disposable which should be held and disposed if the View or calling Scope is disposed
 */
public fun View.pulseView(
    duration: Long = DEFAULT_DURATION,
): Disposable? {
    // With the default 400 ms each half is 200 ms. Integer division drops the remainder, so 401
    // also gives 200 + 200.
    val halfDuration = duration / 2
    return fadeToTransparent(halfDuration)
            .andThen(fadeToOpaque(halfDuration))
            .subscribe()
}

public fun View.absoluteY(): Int =
     IntArray(2).let {
        getLocationOnScreen(it)
        it[1]
    }

public fun ViewGroup.childViews(): List<View> =
    (0 until childCount).map(::getChildAt)


public fun ImageView.loadImageWithCallbacks(
    url: Any,
    successCallback: () -> Unit = {},
    errorCallback: () -> Unit = {}
) {
    // Nothing loads without a context or when the Activity is finishing or destroyed. A
    // non-Activity context makes the cast throw.
    if (context != null) {
        if (!((context) as Activity).isFinishing && !(context as Activity).isDestroyed) {
            val listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ) = false.also {
                    errorCallback.invoke()
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ) = false.also {
                    successCallback.invoke()
                }
            }

            Glide.with(this.context)
                .load(url)
                .listener(listener)
                .into(this)
        }
    }
}


public fun ImageView.loadResourceImage(
    context: Context,
    resId: Int,
    placeholder: Int
) {
    // Same guard and placeholder thumbnail as the rounded loaders, without the circle crop.
    if (!((context) as Activity).isFinishing && !(context as Activity).isDestroyed) {
        val thumbnail = Glide.with(context)
            .load(placeholder)

        Glide.with(context)
            .load(resId)
            .thumbnail(thumbnail)
            .into(this)
    }
}

public fun ImageView.loadUrlImage(
    context: Context,
    imageGui: String,
    placeholder: Int
) {
    if (!((context) as Activity).isFinishing && !(context as Activity).isDestroyed) {
        val thumbnail = Glide.with(context)
            .load(placeholder)

        Glide.with(context)
            .load(imageGui)
            .thumbnail(thumbnail)
            .into(this)
    }
}


private fun ImageView.loadImage(image: Any, placeholder: Int, emitter: CompletableEmitter) {
    // Same dispatch and early completion as loadRoundedImage, without the crop.
    when (image) {
        is String -> loadUrlImage(context, image, placeholder)
        is Int -> loadResourceImage(context, image, placeholder)
    }
    emitter.onComplete()
}
