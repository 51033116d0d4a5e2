/*
 * Takes the frequency chosen in the automatic-payment dialog and writes it back into the activity.
 */
package androidx.activity.result;

import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;

/**
 * The payment frequency picked in CreateAutomaticPaymentActivity's dialog.
 */
public final class b_2 implements SelectDialog.OnItemSelectedListener<PaymentFrequencyInfo>, cache.PicSelectContext.ResultCallback {
    public final CreateAutomaticPaymentActivity activity;

    public b_2(CreateAutomaticPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(PaymentFrequencyInfo item) {
        // The dialog closes first; the choice is then kept in frequency and its value shown in the
        // frequency input.
        activity.paymentFrequencyDialog.dismiss();
        activity.frequency = item;
        activity.binding.inputSelectPaymentFrequency.getEditText().setText(item.getValue());
    }
}
