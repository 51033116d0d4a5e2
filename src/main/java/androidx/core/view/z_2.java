package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * The app's shrunk status-bar helper (API 30+): dark icons over a light bar.
 */
public final class z_2 {
    public static void b(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
