/*
 * Turns a PorterDuff mode into a color filter tinted with color, or into a transfer mode.
 */
package graphics.ktx

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode

fun PorterDuff.Mode.toColorFilter(color: Int) = PorterDuffColorFilter(color, this)

fun PorterDuff.Mode.toXfermode() = PorterDuffXfermode(this)
