/*
 * Path set operations return a new Path and leave both operands untouched: minus, plus, unionWith
 * and xor copy the receiver and apply op with the argument, while intersect fills an empty Path
 * from both.
 */
@file:SuppressLint("ClassVerificationFailure")

package graphics.ktx

import android.annotation.SuppressLint
import android.graphics.Path
import androidx.annotation.RequiresApi
import androidx.core.graphics.PathSegment
import androidx.core.graphics.PathUtils

@RequiresApi(19)
operator fun Path.minus(p: Path): Path = Path(this).apply { op(p, Path.Op.DIFFERENCE) }

/**
 * error is the allowed deviation when curves are turned into line segments.
 */
@RequiresApi(26)
fun Path.flatten2(error: Float = 0.5f): Iterable<PathSegment> = PathUtils.flatten(this, error)

@RequiresApi(19)
fun Path.intersect(p: Path): Path = Path().apply { op(this@intersect, p, Path.Op.INTERSECT) }

@RequiresApi(19)
operator fun Path.plus(p: Path): Path = Path(this).apply { op(p, Path.Op.UNION) }

@RequiresApi(19)
infix fun Path.unionWith(p: Path): Path = Path(this).apply { op(p, Path.Op.UNION) }

@RequiresApi(19)
infix fun Path.xor(p: Path): Path = Path(this).apply { op(p, Path.Op.XOR) }
