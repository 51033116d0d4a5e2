/*
 * A Glide request listener that reports how an image load ended to the preview activity. It sets
 * the activity's image viewer to one state on failure and to another once the drawable is ready,
 * and leaves the rest of the handling to Glide.
 */
package chat.media;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.kbz.common.ChatImagePreviewActivity;

public final class ImageLoadListener implements RequestListener {
    public final ChatImagePreviewActivity activity;

    public ImageLoadListener(ChatImagePreviewActivity chatImagePreviewActivity) {
        this.activity = chatImagePreviewActivity;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
        this.activity.imageViewer.setState(3);
        // Returning false lets Glide go on with its default failure handling on the target, such
        // as the error placeholder.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) obj;
        this.activity.imageViewer.setState(2);
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
