package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * The app's shrunk status-bar helper (API 30+): light icons over a dark bar.
 */
public final class a0_2 {
    public static void b(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
