package graphics.ktx

import android.graphics.Paint
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.PaintCompat

/**
 * Infix form of PaintCompat.setBlendMode; the Boolean tells whether the mode was applied.
 */
infix fun Paint.setBlendModeCompat (blendModeCompat: BlendModeCompat?): Boolean = PaintCompat.setBlendMode(this, blendModeCompat)
