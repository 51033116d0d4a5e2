/*
 * Sets the activity window's alpha back to fully opaque when the popup it listens to is dismissed.
 */
package deposit;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

/**
 * Undoes the dimming (alpha 0.7) the deposit screen gets while its amount popup shows.
 */
public final class AmountPopDismissListener implements PopupWindow.OnDismissListener {
    public final DepositCashAgentActivity activity;

    public AmountPopDismissListener(DepositCashAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Window window = activity.getWindow();
        // The window's attributes are changed and then passed back through setAttributes, because
        // changing the object alone does not update the window.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1f;
        window.setAttributes(attributes);
    }
}
