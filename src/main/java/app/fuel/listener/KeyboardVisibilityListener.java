/*
 * Applies the custom keyboard popup's visibility to the amount page's margins. isVisible is passed
 * straight through, so showing and hiding share one path, using 100 where the system-keyboard
 * listener uses 150.
 */
package app.fuel.listener;

import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

public final class KeyboardVisibilityListener implements CustomKeyBroadPop.OnVisibilityChangeListener {
    public final FuelPaymentAmountActivity activity;

    public KeyboardVisibilityListener(FuelPaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        FuelPaymentAmountActivity.adjustBottomMargin(this.activity, isVisible, 100);
        FuelPaymentAmountActivity.adjustTopMargin(this.activity, isVisible, 100);
    }
}
