/*
 * Uses a first Glide load only to learn an image's proportions. When the image arrives and the
 * view's tag still matches, the view's height is set so the image fills the screen width at its
 * own aspect ratio. Then the same URL is loaded again into the view through Glide. A failed load
 * shows the placeholder resource instead.
 */
package app.util;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.chat.chat_room.ChatLogger;

// loaded image and adjust image size
public final class ImageSizeAdjustCallback extends SimpleTarget {
    public final String expectedTag;
    public final ImageView imageView;
    public final Context context;
    public final String url;
    public final int placeholderRes;

    public ImageSizeAdjustCallback(int placeholderRes, Context context, ImageView imageView, String tag, String url) {
        this.expectedTag = tag;
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        this.imageView.setImageResource(placeholderRes);
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Drawable resourceDrawable = (Drawable) resource;
        ChatLogger.logInfo("setFunctionIconWithTag : onResourceReady");
        Object currentTag = this.imageView.getTag();
        if (this.expectedTag.equals(currentTag)) {
            int originalWidth = resourceDrawable.getIntrinsicWidth();
            int originalHeight = resourceDrawable.getIntrinsicHeight();
            // ratio height = (original height)/(original width) * new ratio width
            int newRatioHeight = (int) AppUtils.getScreenWidth() * originalHeight / originalWidth;
            ViewGroup.LayoutParams vg = this.imageView.getLayoutParams();
            // Only the height changes; without layout params the view keeps its size but still
            // gets the image.
            if (vg != null) {
                vg.height = newRatioHeight;
                this.imageView.setLayoutParams(vg);
            }
            com.bumptech.glide.Glide.with(this.context).load(this.url).into(this.imageView);
        }
    }
}
