/*
 * Binds one bill item to a detail row, showing its open amount with the app currency, its due date
 * and its bill cycle ID.
 */
package com.huawei.digitalpayment.paybill.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import config.AppConfig;

import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ItemPayBillDetailsBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class PayBillItemAdapter extends DataBindingAdapter {

    @Override
    public final int getLayoutId() {
        return R.layout.item_pay_bill_details;
    }

    @Override
    public final void bindItem(@NonNull ViewDataBinding binding, int position, @NonNull Object data) {
        ItemPayBillDetailsBinding b = (ItemPayBillDetailsBinding) binding;
        PayBillResp.PayBillItem item = (PayBillResp.PayBillItem) data;

        // The amount and the currency are joined with no separator. An open amount of 150 and a
        // currency of "X" show as "150X".
        b.amountView.setText(
                item.getOpenAmount() + AppConfig.instance.getCurrency());
        b.dueDateView.setText(item.getDueDate());
        b.billCycleView.setText(item.getBillCycleID());
    }
}
