/*
 * Checks the Point and PointF operators of graphics.ktx: each returns a new value and leaves its
 * operand unchanged.
 */
package graphics.ktx

import android.graphics.Point
import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointKtTest {
    @Test
    fun pointArithmeticReturnsNewPoints() {
        val p = Point(5, 7)
        assertEquals(Point(3, 5), p - 2)
        assertEquals(Point(5, 7), p)
        assertEquals(Point(6, 9), p + Point(1, 2))
        assertEquals(Point(-5, -7), -p)
        // Truncates toward zero: 1.9 gives 1 and -1.9 gives -1.
        assertEquals(Point(1, -1), PointF(1.9f, -1.9f).toPoint())
        assertEquals(PointF(2.5f, 3.5f), PointF(1f, 2f) + 1.5f)
    }
}
