/*
 * Hides the custom keyboard popup when the amount field gains focus.
 */
package app.fuel.listener;

import android.view.View;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final FuelPaymentAmountActivity activity;

    public AmountFocusListener(FuelPaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing, and hide is called only while the popup is showing.
        if (hasFocus) {
            if (activity.keyboardPop.isShowing()) {
                activity.keyboardPop.hide();
            }
        }
    }
}
