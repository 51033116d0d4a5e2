/*
 * Takes a drawable that Glide has finished loading, tints it with one fixed color and shows it in
 * one ImageView. ImageLoader.loadTintedImage builds one of these for each remote load.
 */
package app.image;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class TintedDrawableTarget extends CustomTarget {
    public final int color;
    public final ImageView imageView;

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Object loadedDrawable, @Nullable Transition transition) {
        // The class extends CustomTarget without a type argument, so the resource arrives as
        // Object and has to be cast.
        Drawable drawable = (Drawable) loadedDrawable;
        // SRC_ATOP paints the color only over pixels the image already covers, so transparent
        // areas stay clear.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        imageView.setImageDrawable(drawable);
    }

    public TintedDrawableTarget(ImageView imageView, int color) {
        super();
        this.color = color;
        this.imageView = imageView;
    }
}
