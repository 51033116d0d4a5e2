package androidx.databinding;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The app's shrunk helper that joins a message and a value, and loads an image into a view. */
public final class a {
    public static void b(Context context, ImageView view, String uri) {
        Glide.with(context).load(uri).into(view);
    }

    public static String c(String message, Object value) {
        return message + value;
    }
}
