/*
 * Listens for a popup window closing on the QR code page and resets the activity window's
 * background alpha to 1.0.
 */
package app.fuel.listener;

import android.widget.PopupWindow;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;

import app.common2.WindowUtils;

public final class QrCodeDismissListener implements PopupWindow.OnDismissListener {
    public final FuelPaymentQrCodeActivity activity;

    public QrCodeDismissListener(FuelPaymentQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Restore the full window brightness once the popup is gone
        WindowUtils.setBackgroundAlpha(this.activity, 1.0f);
    }
}
