/*
 * Configures a dialog in one call: sets its window's animation style and the dialog's
 * cancel-on-outside-touch and cancelable flags.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Window;

public final class DialogUtils {

    public static void applyDialogConfig(Window window, int animations, Dialog dialog, boolean cancelOnTouchOutside, boolean cancelable) {
        window.setWindowAnimations(animations);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setCancelable(cancelable);
    }
}
