/*
 * Restores the bank account screen once its popup closes: the window is made fully opaque again
 * and a follow-up task is run on the UI thread after a short delay.
 */
package app.torlemex;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.bank.link.BankAccountDetailActivity;

public final class DismissHandler implements PopupWindow.OnDismissListener {
    public final BankAccountDetailActivity activity;

    public DismissHandler(BankAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override  // android.widget.PopupWindow$OnDismissListener
    public final void onDismiss() {
        BankAccountDetailActivity activity = this.activity;
        // Undo the background dimming applied while the popup was shown
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // An alpha of 1 is fully opaque.
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        // Runs 200 ms later on the UI thread, so the restore is not done right inside the dismiss
        // callback.
        ThreadUtils.runOnUiThreadDelayed(new androidx.camera.core.impl.k_2(activity, 4), 200L);
    }
}
