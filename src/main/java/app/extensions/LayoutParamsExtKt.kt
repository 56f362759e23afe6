/*
 * Sizes and positions views in proportion to the screen. scaleWidth and scaleHeight turn design
 * values into pixels from the screen dimensions in AppConstants. Every helper then writes those
 * pixels, or a plain text size, into the view's existing layout params or text settings. The
 * helpers that cast need MarginLayoutParams from the parent layout; any other type throws
 * ClassCastException.
 */
package app.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alletec.player.utils.AppConstants

// Scales a value laid out for a 1080-pixel screen height to the actual screen height
val Int.scaleWidth: Int
    get() = AppConstants.SCREEN_HEIGHT * this / 1080

// Scales a value laid out for a 1920-pixel screen width to the actual screen width
val Int.scaleHeight: Int
    get() = AppConstants.SCREEN_WIDTH * this / 1920

fun TextView.applyLargeTextLayout() {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // Integer division truncates: with SCREEN_HEIGHT 720, 140.scaleWidth is 720*140/1080 = 93.
    params.height = 140.scaleWidth
    params.marginStart = 30.scaleHeight
    params.marginEnd = 30.scaleHeight
    // Reassigning layoutParams makes the view request a new layout; helpers that only change the
    // params object in place do not make that call.
    layoutParams = params
}

fun TextView.applySmallTextLayout() {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // TextView.textSize is set in scaled-sp units and is not scaled by the screen helpers.
    textSize = 9f
    params.marginStart = 30.scaleHeight
    params.bottomMargin = 25.scaleWidth
    layoutParams = params
}

fun TextView.applyTitleLayout(topMargin: Int = 0) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.height = 130.scaleWidth
    params.width = 750.scaleHeight
    // Zero means the existing top margin is left as it is, so a zero margin cannot be set through
    // this argument.
    if (topMargin != 0) {
        params.topMargin = topMargin
    }
    setPadding(170.scaleHeight, 0, 0, 0)
    textSize = 13f
}

fun ImageView.setSquareIconSize() {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.height = 80.scaleHeight
    params.width = 80.scaleHeight
    val padding = 10.scaleHeight
    setPadding(padding, padding, padding, padding)
}

fun TextView.setCompactTextMargins() {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = 9.scaleWidth
    params.bottomMargin = 9.scaleWidth
    textSize = 10f
}

fun View.setViewHeight(heightDp: Int) {
    // The view must already have layout params; a null value throws here.
    layoutParams.height = heightDp.scaleWidth
}

fun View.setViewSquareSize(size: Int) {
    layoutParams.height = size.scaleHeight
    layoutParams.width = size.scaleHeight
}

fun View.setBottomMarginScaled(marginDp: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = marginDp.scaleWidth
}

fun View.setMarginEndScaled(marginDp: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginEnd = marginDp.scaleHeight
}

fun View.setMarginStartScaled(marginDp: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = marginDp.scaleHeight
}

fun View.setTopMarginScaled(marginDp: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = marginDp.scaleWidth
}

fun View.setViewSizeScaled(heightDp: Int, widthDp: Int) {
    layoutParams.height = heightDp.scaleWidth
    layoutParams.width = widthDp.scaleHeight
}

fun TextView.setTextSizeValue(size: Int) {
    textSize = size.toFloat()
}

fun View.setWidthScaled(widthDp: Int) {
    layoutParams.width = widthDp.scaleHeight
}
