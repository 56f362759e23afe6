/*
 * A rating bar that rebuilds its progress drawable at construction so star images tile
 * horizontally. convertDrawable walks wrappers and layer lists and rasterizes vector images to
 * bitmaps. It turns each bitmap into a rounded shape painted with a repeating shader. Layers with
 * the progress or secondary-progress id are also wrapped in a horizontal ClipDrawable, so the
 * level reveals part of the row. The first bitmap seen is kept in cachedBitmap, and onMeasure sets
 * the width to that bitmap's width times the star count.
 */
package com.alletec.player.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.gm.easy.player.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SvgRatingBar extends AppCompatRatingBar {
    public Bitmap cachedBitmap;

    public SvgRatingBar(@NonNull Context context) {
        this(context, null);
    }

    public SvgRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public SvgRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so getProgressDrawable returns the drawable the style already
        // installed.
        convertProgressDrawable();
    }

    private Shape getDrawableShape() {
        float radius = 5.0f;
        // Eight values because each of the four outer corners takes an x and a y radius; the null
        // arguments give a solid shape with no inner cutout.
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        return new RoundRectShape(radii, null, null);
    }

    // Turns bitmap and vector layers into horizontally tiled shapes, clipping the progress layers.
    @SuppressLint({"RestrictedApi"})
    public final Drawable convertDrawable(Drawable baseDrawable, boolean widthMatch) {
        if (baseDrawable instanceof DrawableWrapper) {
            DrawableWrapper wrapper = (DrawableWrapper) baseDrawable;
            Drawable drawable2 = wrapper.getWrappedDrawable();
            if (drawable2 != null) {
                // The wrapper is updated in place and then returned unchanged by the final return.
                wrapper.setWrappedDrawable(convertDrawable(drawable2, widthMatch));
            }
        } else if (baseDrawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) baseDrawable;
            int N = layerDrawable.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];
            for (int i = 0; i < N; i++) {
                int id = layerDrawable.getId(i);
                // Only the progress and secondary-progress layers get clipped; background layers
                // stay full width.
                outDrawables[i] = convertDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newBackground = new LayerDrawable(outDrawables);
            for (int i2 = 0; i2 < N; i2++) {
                // Copying the ids keeps the layers findable by id, which is how ProgressBar
                // locates the progress layers to set their level.
                newBackground.setId(i2, layerDrawable.getId(i2));
            }
            return newBackground;
        } else if (baseDrawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) baseDrawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap reached is cached, so measuring uses that layer's tile size
            // even if other layers differ.
            if (this.cachedBitmap == null) {
                this.cachedBitmap = tileBitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            Drawable drawable3 = shapeDrawable;
            // REPEAT on X repeats the star across the row; CLAMP on Y extends the edge pixels if
            // the shape is taller than the bitmap.
            BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            ShapeDrawable shapeDrawable2 = shapeDrawable;
            // Carries over the original bitmap's color filter so tinting still applies to the
            // tiled shape.
            shapeDrawable2.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Orientation 1 is ClipDrawable.HORIZONTAL: at level 5000 of 10000 the left half
            // shows, e.g. 2.5 of 5 stars.
            return widthMatch ? new ClipDrawable(drawable3, Gravity.START | Gravity.CENTER_VERTICAL, 1) : drawable3;
        } else if (baseDrawable instanceof VectorDrawable) {
            Drawable drawable4 = toBitmapDrawable(baseDrawable);
            // Rasterized vectors go back through the method and are handled by the BitmapDrawable
            // branch.
            return convertDrawable(drawable4, widthMatch);
        } else if (baseDrawable instanceof VectorDrawableCompat) {
            return convertDrawable(toBitmapDrawable(baseDrawable), widthMatch);
        }
        return baseDrawable;
    }

    public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // createBitmap rejects a width or height of zero or below, so the drawable must report a
        // positive intrinsic size.
        Bitmap newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newbmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), newbmp);
    }

    public final void convertProgressDrawable() {
        Drawable oldDrawable = getProgressDrawable();
        // The cast requires the style's progress drawable to be a LayerDrawable; false is passed
        // because clipping is decided per layer id inside it.
        setProgressDrawable((LayerDrawable) convertDrawable(oldDrawable, false));
    }

    // Width is one tile per star.
    @Override // android.view.View
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.cachedBitmap != null) {
            // Example: a 24 px tile and 5 stars request 120 px, which resolveSizeAndState fits to
            // the width spec; the measured height stays unchanged.
            setMeasuredDimension(View.resolveSizeAndState(this.cachedBitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
