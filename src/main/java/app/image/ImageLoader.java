package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import com.huawei.digitalpayment.customer.httplib.pic.GlideRequestOptions;

import java.util.Locale;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Each loader treats a value starting with "http", in any case, as a URL for Glide. Any other
 * value is taken as a resource name in this package.
 */
public final class ImageLoader {

    /**
     * @param placeholderResId Resource ID of a default image to display as a placeholder while waiting for resource
     *                         loading to complete.
     * @param imageView        ImageView for loading the image.
     * @param imageNameOrUrl   Name or URL of the image to be loaded.
     *                         If this parameter is assigned to an empty string,
     *                         the specified resource ID will be used as the image to be loaded.
     */
    public static void loadImageOrResource(@DrawableRes int placeholderResId, ImageView imageView, String imageNameOrUrl) {
        if (TextUtils.isEmpty(imageNameOrUrl)) {
            imageView.setImageResource(placeholderResId);
            return;
        }
        Context context = Utils.getApp();
        if (imageNameOrUrl.toLowerCase(Locale.ENGLISH).startsWith("http")) {
            GlideRequestOptions requestOptions = new GlideRequestOptions().placeholder(placeholderResId).error(placeholderResId);
            Glide.with(imageView).load(imageNameOrUrl).apply(requestOptions).into(imageView);
        } else {
            Resources r = context.getResources();
            // getIdentifier returns 0 when no resource matches. The mipmap lookup runs first, so a
            // mipmap wins over a drawable of the same name.
            int id = r.getIdentifier(imageNameOrUrl, "mipmap", context.getPackageName());
            if (id <= 0) {
                id = r.getIdentifier(imageNameOrUrl, "drawable", context.getPackageName());
            }
            if (id > 0) {
                try {
                    Drawable drawable = r.getDrawable(id);
                    imageView.setImageDrawable(drawable);
                    return;
                } catch (Exception e) {
                    ChatLogger.logError(e.toString());
                }
            }
            // Reached when the name matched no resource or when loading it threw.
            imageView.setImageResource(placeholderResId);
        }
    }

    /**
     * @param imageView      ImageView for loading the image.
     * @param imageNameOrUrl Name or URL of the image to be loaded.
     *                       If this parameter is assigned to an empty string,
     *                       the ImageView will remain unchanged (for example, placeholders will not be set).
     */
    public static void loadImageNoPlaceholder(ImageView imageView, String imageNameOrUrl) {
        // Empty or null input leaves the view untouched, unlike loadImageOrResource, which shows
        // the placeholder.
        if (TextUtils.isEmpty(imageNameOrUrl)) {
            return;
        }
        Context context = Utils.getApp();
        if (imageNameOrUrl.toLowerCase(Locale.ENGLISH).startsWith("http")) {
            Glide.with(imageView).load(imageNameOrUrl).into(imageView);
        } else {
            Resources r = context.getResources();
            int id = r.getIdentifier(imageNameOrUrl, "mipmap", context.getPackageName());
            if (id <= 0) {
                id = r.getIdentifier(imageNameOrUrl, "drawable", context.getPackageName());
            }
            // An unknown name or a failed load leaves whatever the view showed before.
            if (id > 0) {
                try {
                    Drawable drawable = r.getDrawable(id);
                    imageView.setImageDrawable(drawable);
                } catch (Exception e) {
                    ChatLogger.logError(e.toString());
                }
            }
        }
    }

    /**
     * @param targetColor    Color with which the image resource will be tinted.
     * @param targetView     View for displaying the image.
     * @param imageNameOrUrl Name or URL of the image to be loaded.
     *                       If this parameter is assigned to an empty string,
     *                       the target view will remain unchanged.
     */
    public static void loadTintedImage(@ColorInt int targetColor, ImageView targetView, String imageNameOrUrl) {
        if (TextUtils.isEmpty(imageNameOrUrl)) {
            return;
        }
        Context context = Utils.getApp();
        if (imageNameOrUrl.toLowerCase(Locale.ENGLISH).startsWith("http")) {
            // Glide delivers the drawable later, so the tint is applied in TintedDrawableTarget
            // rather than here.
            Glide.with(targetView).asDrawable().load(imageNameOrUrl).into(new TintedDrawableTarget(targetView, targetColor));
        } else {
            Resources r = context.getResources();
            int id = r.getIdentifier(imageNameOrUrl, "mipmap", context.getPackageName());
            if (id <= 0) {
                id = r.getIdentifier(imageNameOrUrl, "drawable", context.getPackageName());
            }
            if (id > 0) {
                try {
                    Drawable drawable = r.getDrawable(id);
                    if (drawable != null) {
                        // Same SRC_ATOP tint as the URL path, so both sources look alike.
                        drawable.setColorFilter(targetColor, PorterDuff.Mode.SRC_ATOP);
                        targetView.setImageDrawable(drawable);
                    }
                } catch (Exception e) {
                    ChatLogger.logError(e.toString());
                }
            }
        }
    }

    /**
     * @param image     The Base64 image to load.
     * @param imv       ImageView for loading the image.
     * @param loadingId Resource ID of a default image to display as a placeholder while waiting for resource
     *                  loading to complete.
     * @param errorId   Resource ID of a default image for loading failure.
     */
    public static void loadWithPlaceholders(Base64Mode image, ImageView imv, @DrawableRes int loadingId, @DrawableRes int errorId) {
        // loadingId is shown until the load finishes. errorId replaces it if the load fails.
        GlideRequestOptions requestOptions = new GlideRequestOptions().placeholder(loadingId).error(errorId);
        Glide.with(imv).load(image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(requestOptions).into(imv);
    }
}
