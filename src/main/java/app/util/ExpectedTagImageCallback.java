/*
 * Receives a loaded drawable from Glide and shows it in an image view only when the view's tag
 * still equals the tag given at construction.
 */
package app.util;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExpectedTagImageCallback extends SimpleTarget {
    public final String expectedTag;
    public final ImageView imageView;

    public ExpectedTagImageCallback(ImageView imageView, String tag) {
        this.expectedTag = tag;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The resource is cast to Drawable, so this target fits only loads that produce drawables.
        Drawable drawable = (Drawable) resource;
        // only apply the result if the view still expects this image
        Object currentTag = imageView.getTag();
        if (expectedTag.equals(currentTag)){
            imageView.setImageDrawable(drawable);
        }
    }
}
