/*
 * Kotlin operators for Point and PointF: each plus, minus and unary minus builds a new point and
 * leaves the receiver unchanged, and a scalar operand shifts both coordinates by the same amount.
 */
package graphics.ktx

import android.graphics.Point
import android.graphics.PointF

val PointF.x: Float inline get() = x
val PointF.y: Float inline get() = y
val Point.x: Int inline get() = x
val Point.y: Int inline get() = y

/**
 * For example, Point(5, 7) - 2 gives Point(3, 5).
 */
operator fun Point.minus(xy: Int) = Point(x, y).apply { offset(-xy, -xy) }
operator fun Point.minus(p: Point) = Point(x, y).apply { offset(-p.x, -p.y) }
operator fun PointF.minus(xy: Float) = PointF(x, y).apply { offset(-xy, -xy) }
operator fun PointF.minus(p: PointF) = PointF(x, y).apply { offset(-p.x, -p.y) }
operator fun Point.plus(xy: Int) = Point(x, y).apply { offset(xy, xy) }
operator fun Point.plus(p: Point) = Point(x, y).apply { offset(p.x, p.y) }
operator fun PointF.plus(xy: Float) = PointF(x, y).apply { offset(xy, xy) }
operator fun PointF.plus(p: PointF) = PointF(x, y).apply { offset(p.x, p.y) }

/**
 * toInt truncates toward zero, so PointF(1.9f, -1.9f) becomes Point(1, -1).
 */
fun PointF.toPoint() = Point(x.toInt(), y.toInt())
fun Point.toPointF() = PointF(this)
operator fun Point.unaryMinus() = Point(-x, -y)
operator fun PointF.unaryMinus() = PointF(-x, -y)
