/*
 * Records block's drawing into this Picture, ending recording in finally even if block throws, and
 * returns the same Picture.
 */
package graphics.ktx

import android.graphics.Canvas
import android.graphics.Picture

fun Picture.record(width: Int, height: Int, block: Canvas.() -> Unit): Picture = apply {
    val canvas = beginRecording(width, height)
    try {
        canvas.block()
    } finally {
        endRecording()
    }
}
