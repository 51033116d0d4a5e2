package density;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;

/**
 * dp to pixel conversion and the Android 8.0 orientation check of the base activities.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when the activity's theme makes its window translucent, floating or swipe-to-dismiss:
     * Android 8.0 refuses a fixed orientation for such an activity.
     */
    public static boolean isTranslucent(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent,
                android.R.attr.windowSwipeToDismiss, android.R.attr.windowIsFloating});
        try {
            return array.getBoolean(0, false) || array.getBoolean(1, false) || array.getBoolean(2, false);
        } finally {
            array.recycle();
        }
    }
}
