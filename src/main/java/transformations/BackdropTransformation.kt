/*
 * Blurs a bitmap with two one-dimensional box-blur passes over one shared pixel array. The first
 * pass runs along each row and the second down each column, and the result is copied into a
 * same-sized ARGB_8888 bitmap taken from the pool. Equality, hash and disk-cache key all derive
 * from the radius, so transformations with equal radii share cached results.
 */
package transformations

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * The backdrop behind a series' details (SeriesDetailActivity): the picture blurred with a box blur
 * of the given radius in pixels, across and then down, so the text over it stays readable.
 */
class BackdropTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        // Row pass: height lines of width pixels, each starting at l * width with a step of 1.
        blur(pixels, height, width, width, 1)
        // Column pass over the row-blurred pixels: width lines of height pixels, each starting at
        // l with a step of width.
        blur(pixels, width, height, 1, width)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** Averages each pixel of `lines` lines of `length` pixels with its neighbours up to radius away. */
    private fun blur(pixels: IntArray, lines: Int, length: Int, lineStep: Int, step: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            // The line is copied out first because the writes below overwrite pixels in place,
            // while later averages still need the unblurred neighbours.
            for (i in 0 until length) line[i] = pixels[l * lineStep + i * step]
            for (i in 0 until length) {
                // The window is clamped at both ends, so edge pixels average fewer neighbours:
                // with radius 2, i = 0 takes indices 0 to 2 and n is 3.
                val from = maxOf(0, i - radius)
                val to = minOf(length - 1, i + radius)
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (j in from..to) {
                    a += line[j] ushr 24
                    r += line[j] shr 16 and 0xff
                    g += line[j] shr 8 and 0xff
                    b += line[j] and 0xff
                }
                val n = to - from + 1
                pixels[l * lineStep + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BackdropTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius

    companion object {
        private const val ID = "transformations.BackdropTransformation"
    }
}
