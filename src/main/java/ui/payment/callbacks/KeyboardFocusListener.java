/*
 * Switches the merchant amount field between the system soft keyboard and the custom keyboard
 * popup as focus changes.
 */
package ui.payment.callbacks;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {

    public final PayForMerchantActivity activity;

    public KeyboardFocusListener(PayForMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        CustomKeyBroadPop customKeyBroadPop = activity.keyboardPop;
        if (!b) {
            // Losing focus always hides the popup.
            customKeyBroadPop.hide();
        } else if (!customKeyBroadPop.isShowing()) {
            // On gaining focus, the system keyboard is hidden first so only the popup is on
            // screen; a popup that is already showing is left alone.
            KeyboardUtils.hideSoftInput(activity);
            activity.keyboardPop.show(activity);
        }
    }
}
