package app.fuel.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

import java.util.ArrayList;
import java.util.List;

import watcher.SimpleTextWatcher;

public final class AmountTextWatcher extends SimpleTextWatcher {
    public final FuelPaymentAmountActivity activity;

    public final List values;

    public AmountTextWatcher(FuelPaymentAmountActivity activity, ArrayList list) {
        this.activity = activity;
        this.values = list;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Index 1 of the list (the organization's fuel payment, a coupon) is the entry that asks
        // for the last kilometre reading. The list needs at least two items, or get(1) throws.
        if (TextUtils.equals(s.toString(), (CharSequence) this.values.get(1))) {
            // The field is cleared before it is shown again, so an earlier reading does not carry
            // over.
            this.activity.binding.etKm.setText("");
            this.activity.binding.etKm.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.etKm.setVisibility(View.GONE);
        }
        // The confirm button is recomputed after every change, whichever branch ran.
        FuelPaymentAmountActivity.updateConfirmButtonState(this.activity);
    }
}
