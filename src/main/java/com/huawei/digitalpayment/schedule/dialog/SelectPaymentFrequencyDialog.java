/*
 * Payment-frequency picker built on the shared select dialog: each row shows the frequency's value
 * text, and the row whose key matches the given frequency is marked as chosen.
 */
package com.huawei.digitalpayment.schedule.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;
import com.huawei.digitalpayment.topup.R;

import java.util.ArrayList;

public class SelectPaymentFrequencyDialog extends SelectDialog<PaymentFrequencyInfo> {
    public final PaymentFrequencyInfo selectedFrequency;

    public SelectPaymentFrequencyDialog(PaymentFrequencyInfo paymentFrequencyInfo, String title, ArrayList arrayList, SelectDialog.OnItemSelectedListener listener) {
        super(title, arrayList, listener);
        this.selectedFrequency = paymentFrequencyInfo;
    }

    @Override
    public final boolean isItemSelected(PaymentFrequencyInfo paymentFrequencyInfo) {
        PaymentFrequencyInfo selected = this.selectedFrequency;
        // With no current frequency, no row is marked.
        if (selected == null) {
            return false;
        }
        // Matching is by key, so a different object with the same key still counts as selected;
        // TextUtils.equals treats two null keys as equal.
        return TextUtils.equals(paymentFrequencyInfo.getKey(), selected.getKey());
    }

    @Override
    public final void convertItem(@NonNull BaseViewHolder baseViewHolder, PaymentFrequencyInfo paymentFrequencyInfo) {
        // The base class binds first, then the row text is replaced with the frequency's value
        // string.
        super.convertItem(baseViewHolder, paymentFrequencyInfo);
        baseViewHolder.setText(R.id.tv_content, paymentFrequencyInfo.getValue());
    }
}
