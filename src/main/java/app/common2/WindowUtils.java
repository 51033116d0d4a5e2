package app.common2;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowUtils {
    /**
     * Dims (alpha below 1) or restores (1) the activity's window, as behind a popup.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        activity.getWindow().setAttributes(attributes);
    }
}
