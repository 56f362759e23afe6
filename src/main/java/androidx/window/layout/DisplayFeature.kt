package androidx.window.layout

import android.graphics.Rect

/**
 * A physical feature of the display (a fold or a hinge) that WindowLayoutInfo lists.
 */
interface DisplayFeature {
    /**
     * The bounding rectangle of the feature within the window.
     */
    val bounds: Rect
}
