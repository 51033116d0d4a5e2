/*
 * Measures the real display size, system bars included, through the WindowManager. The results are
 * cached in static volatile fields: one height per orientation and a single long-screen answer.
 * Nothing in this class clears those caches, so a later display change is not picked up.
 */
package app.common2;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DisplayUtil {

    public static volatile boolean longScreenChecked = false;

    public static volatile boolean longScreen = false;

    // Cached real screen sizes, index 0 for portrait and 1 for landscape
    @NonNull
    public static volatile Point[] realSizes = new Point[2];

    /**
     * Orientation value 1 is portrait and uses slot 0; any other value, landscape or undefined,
     * uses slot 1. Without a WindowManager it returns the display-metrics height uncached, so the
     * next call measures again.
     */
    public static int getScreenHeight(@Nullable Context context) {
        int index = context.getResources().getConfiguration().orientation == 1 ? 0 : 1;
        if (realSizes[index] == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager == null) {
                return context.getResources().getDisplayMetrics().heightPixels;
            }
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            realSizes[index] = point;
        }
        return realSizes[index].y;
    }

    public static boolean isLongScreen(@Nullable Context context) {
        if (longScreenChecked) {
            return longScreen;
        }
        longScreenChecked = true;
        longScreen = false;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int width = point.x;
            int height = point.y;
            float shortSide;
            float longSide;
            if (width < height) {
                shortSide = width;
                longSide = height;
            } else {
                longSide = width;
                shortSide = height;
            }
            // The sides are sorted first, so orientation does not matter. For example, 1080x2340
            // gives 2340/1080 ≈ 2.17 and counts as long, while 1080x1920 gives ≈ 1.78 and does
            // not. If no WindowManager exists, false stays cached.
            if (longSide / shortSide >= 1.97f) {
                longScreen = true;
            }
        }
        return longScreen;
    }
}
