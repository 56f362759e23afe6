/*
 * Converts dp to pixels and back using the system display density.
 */
package app.extensions

import android.content.res.Resources

val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Float.pxToDp: Float
    get() = this / Resources.getSystem().displayMetrics.density
