/*
 * Loads images into views and turns URIs into files. A string starting with http, ignoring case,
 * goes to Glide as a URL. Any other string is treated as a resource name, looked up first among
 * mipmaps and then among drawables, and set directly. uriToFile handles only the content and file
 * schemes and returns null for anything else or on any exception.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequest;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.File;
import java.util.Locale;

public final class ImageLoader {

    public static final File uriToFile(Uri uri) {
        File file;
        try {
            if (uri == null || uri.getScheme() == null) {
                return null;
            }

            // Scheme comparison is exact and case-sensitive, so "content" and "file" must be lower
            // case.
            String tag = uri.getScheme();
            if (tag.compareTo("content") == 0) {
                String proj[] = new String[]{"_data"};
                Context topContext = ActivityStack.getTopContext();
                ContentResolver topContentResolver = topContext.getContentResolver();
                // The query has no projection and the path is read from the _data column; if
                // reading it throws, the outer catch returns null, and a null path also ends in
                // null.
                Cursor cursor = topContentResolver.query(uri, null, null, null, null);
                String tmpPath;
                if (cursor == null) {
                    tmpPath = null;
                } else {
                    try {
                        cursor.moveToFirst();
                        tmpPath = cursor.getString(cursor.getColumnIndex(proj[0]));
                    } finally {
                        // The cursor is closed in finally even when reading the column fails.
                        cursor.close();
                    }
                }
                if (tmpPath != null) {
                    file = new File(tmpPath);
                    return file;
                }
            } else if (uri.getScheme().compareTo("file") == 0) {
                file = new File(uri.getPath());
                return file;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Uses the top context from ActivityStack, so the Glide request is tied to whichever activity
     * is on top, or to the application.
     */
    public static void loadImageWithPlaceholder(int placeholderRes, ImageView iview, String url) {
        Context topContext = ActivityStack.getTopContext();
        if (!TextUtils.isEmpty(url)) {
            // Lower-casing with a fixed locale sends URLs beginning with HTTP or https down the
            // Glide branch as well.
            if (url.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                GlideRequest<Drawable> request = GlideApp.with(topContext).load(url);
                if (placeholderRes != -1) { // -1 empty resource id
                    request.placeholder(placeholderRes).error(placeholderRes).into(iview);
                } else {
                    request.into(iview);
                }
            } else {
                Resources resources = topContext.getResources();
                int resId = resources.getIdentifier(url, "mipmap", topContext.getPackageName());
                // A non-positive id from the mipmap lookup triggers the drawable lookup, so a name
                // found only among drawables gets its id from the second call.
                if (resId <= 0) {
                    resId = resources.getIdentifier(url, "drawable", topContext.getPackageName());
                }
                // A 0 id (no such resource) skips the lookup and the view keeps its image.
                if (resId > 0) {
                    try {
                        Drawable drawable = resources.getDrawable(resId);
                        iview.setImageDrawable(drawable);
                    } catch (Exception e) {
                        ChatLogger.logError(e.toString());
                    }
                }
            }
        }
    }

    // load image with Context
    public static void loadImageWithContext(Context cxt, ImageView iview, String url) {
        // Follows the same rules as loadImageWithPlaceholder but uses the caller's context and
        // sets no placeholder or error image; an empty url leaves the view unchanged.
        if (!TextUtils.isEmpty(url)) {
            if (url.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                com.bumptech.glide.Glide.with(cxt)
                        .load(url).into(iview);
            } else {
                Resources resources = cxt.getResources();
                int resId = resources.getIdentifier(url, "mipmap", cxt.getPackageName());
                if (resId <= 0) {
                    resId = resources.getIdentifier(url, "drawable", cxt.getPackageName());
                }
                if (resId > 0) {
                    try {
                        Drawable drawable = resources.getDrawable(resId);
                        iview.setImageDrawable(drawable);
                    } catch (Exception e) {
                        ChatLogger.logError(e.toString());
                    }
                }
            }
        }
    }
}
