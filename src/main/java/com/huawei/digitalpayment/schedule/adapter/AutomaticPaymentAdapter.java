/*
 * Binds each scheduled automatic payment to a list row showing its name, frequency and a nested
 * list of display items. Taps on the row's delete icon are sent to the adapter's child click
 * listener. When the adapter is wrapped in a header-adding recycler adapter, reported positions
 * are shifted past the headers.
 */
package com.huawei.digitalpayment.schedule.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp;
import com.huawei.digitalpayment.topup.R;

import app.topup.adapter.AutomaticDisplayAdapter;

public class AutomaticPaymentAdapter extends BaseQuickAdapter<AutomaticPaymentResp, BaseViewHolder> {
    public AutomaticPaymentAdapter() {
        super(R.layout.item_automatic_payment);
        // Registering ivDelete routes its clicks to the child click listener rather than the item
        // click listener.
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, AutomaticPaymentResp automaticPaymentResp) {
        AutomaticPaymentResp automaticPaymentResp2 = automaticPaymentResp;
        baseViewHolder.setText(R.id.tvAutomaticPaymentName, automaticPaymentResp2.getScheduleName());
        baseViewHolder.setText(R.id.tvFrequency, automaticPaymentResp2.getFrequencyDesc());
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.displayRecycler);
        // A new nested adapter is built on every bind, so a recycled row never shows the previous
        // item's display items.
        AutomaticDisplayAdapter automaticDisplayAdapter = new AutomaticDisplayAdapter(R.layout.item_automatic_display, automaticPaymentResp2.getDisplayItems());
        recyclerView.setAdapter(automaticDisplayAdapter);
    }

    @Override
    public final int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, @NonNull RecyclerView.ViewHolder holder, int localPosition) {
        // The wrapper puts headers before the data rows, so the header count is subtracted: with 2
        // headers, local position 5 maps to data index 3.
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            return localPosition - ((HFRecyclerView.WrapAdapter) adapter).getHeadersCount();
        }
        return super.findRelativeAdapterPositionIn(adapter, holder, localPosition);
    }
}
