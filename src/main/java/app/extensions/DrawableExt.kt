/*
 * Loads a drawable resource through ResourcesCompat with no theme and forces it non-null, so a
 * null result throws NullPointerException.
 */
package app.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.leanback.widget.LeanbackWidget
import androidx.core.content.res.ResourcesCompat as ResourceLoader

fun LeanbackWidget.loadDrawable(context: Context, res: Int):Drawable {
    return ResourceLoader.getDrawable(context.resources, res, null)!!
}
