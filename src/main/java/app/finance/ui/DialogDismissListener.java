/*
 * Disables the given back-press callback whenever the popup it is attached to closes, so later
 * back presses fall through to the activity's normal handling.
 */
package app.finance.ui;

import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;

public final class DialogDismissListener implements PopupWindow.OnDismissListener {
    public final OnBackPressedCallback backCallback;

    public DialogDismissListener(LoanBackPressCallback backCallback) {
        this.backCallback = backCallback;
    }

    @Override
    public void onDismiss() {
        this.backCallback.setEnabled(false);
    }
}
