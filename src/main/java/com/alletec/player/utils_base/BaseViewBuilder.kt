package com.alletec.player.utils_base

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.extensions.isNullOrBlankText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gm.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.alletec.player.activities.SplashActivity
import com.alletec.player.utils.AppSession

/**
 * CustomBaseView
 *
 * Purpose:
 * - Provides a reusable view builder step for activities that want a common background
 *   image + overlay color (controlled by the session's config).
 *
 * Behavior:
 * - Inflates the activity_base.xml layout and applies background image (Glide) and overlay color.
 * - Honors app config flags: use app/default image vs server-provided image.
 *
 * Error handling:
 * - Wraps overlay color parsing in try/catch to avoid crashes on invalid color values.
 */
class BaseViewBuilder(mActivity: BaseActivity) {

    var backgroundImage: ImageView? = null
    var overlayView: View? = null
    val activity: BaseActivity = mActivity
    val backgroundRes = R.drawable.app_bg

    companion object {
        const val TAG = "CustomBaseView"
    }

    /**
     * Inflate layout and apply background using Glide and the session config.
     */
    fun createView(): View {
        // Inflate activity_base layout without a parent
        val baseView = android.view.View.inflate(activity, R.layout.activity_base, null)

        // Bind views from inflated layout
        backgroundImage = baseView.findViewById(R.id.image_background)
        // Every use of overlayView goes through ?., so a missing view_layer only skips the overlay
        // color.
        overlayView = baseView.findViewById(R.id.view_layer)

        // Read config flags & urls from the current session
        val config: ConfigModel = AppSession.getDefault().configModel
        val splashImage = config.getSplash_image()
        val backImage = config.getBack_image()

        // If the layout has no image_background, the view is returned at once, with no image and
        // no overlay color applied.
        val iv = backgroundImage ?: return baseView

        // Apply background image: either default app image or server provided image
        if (config.getApp_img() || config.getBackground_mannual_change()) {
            // Either flag alone is enough to try a server url. SplashActivity uses the splash
            // image, and every other activity uses the back image.
            val imageUrl = if (activity is SplashActivity) splashImage else backImage
            // A null or blank url falls back to the bundled app_bg, the same as when both flags
            // are off.
            if (!imageUrl.isNullOrBlankText) {
                Glide.with(activity)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(iv)
            } else {
                // fallback to resource if no server url provided
                Glide.with(activity)
                    .load(backgroundRes)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(iv)
            }
        } else {
            // App image not desired: use default resource image
            Glide.with(activity)
                .load(backgroundRes)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(iv)
        }

        // Apply overlay color safely
        val overlayColorRaw = config.getBackground_orverlay_color_code()
        try {
            if (!overlayColorRaw.isNullOrBlankText) {
                // Ensure a '#' is present for parseColor
                val colorWithHash = if (overlayColorRaw.contains("#")) overlayColorRaw else "#$overlayColorRaw"
                // A value without '#' gets one, so "FF0000" becomes "#FF0000" and "#FF0000" stays
                // as is. Color.parseColor throws IllegalArgumentException for text it cannot
                // parse, which lands in the catch below.
                overlayView?.setBackgroundColor(Color.parseColor(colorWithHash))
            } else {
                // no overlay color provided => transparent overlay
                overlayView?.setBackgroundColor(Color.TRANSPARENT)
            }
        } catch (e: Exception) {
            // Defensive: if parsing fails, don't crash - fall back to the default image and a transparent overlay
            e.printStackTrace()
            // An unparsable overlay color also reloads the default app_bg, replacing any server
            // image requested above.
            Glide.with(activity).load(backgroundRes).transition(DrawableTransitionOptions.withCrossFade(500)).into(iv)
            overlayView?.setBackgroundColor(Color.TRANSPARENT)
        }

        return baseView
    }

}
