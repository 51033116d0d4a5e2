package uiutils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import imagefile.ImageFileSaver;

/**
 * Bitmaps of views and their saving to the gallery.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Saves the bitmap to the gallery; false when it could not be written. */
    public static boolean saveBitmap(Activity activity, Bitmap bitmap) {
        return ImageFileSaver.saveBitmap(activity, bitmap) != null;
    }

    /** Lays the view out at the given size and draws it into a new bitmap of that size. */
    public static Bitmap createBitmapFromView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
