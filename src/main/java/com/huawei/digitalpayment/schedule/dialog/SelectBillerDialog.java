/*
 * Biller picker built on the shared select dialog: each row shows a biller name, and the row whose
 * biller code matches the given biller is marked as chosen.
 */
package com.huawei.digitalpayment.schedule.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;
import com.huawei.digitalpayment.schedule.activity.BillerSelectListener;
import com.huawei.digitalpayment.schedule.resp.BillerItem;
import com.huawei.digitalpayment.topup.R;

import java.util.List;

public class SelectBillerDialog extends SelectDialog<BillerItem> {
    public final BillerItem selectedBiller;

    public SelectBillerDialog(BillerItem billerItem, String title, List<BillerItem> list, BillerSelectListener listener) {
        super(title, list, listener);
        this.selectedBiller = billerItem;
    }

    @Override
    public final boolean isItemSelected(BillerItem billerItem) {
        BillerItem selected = this.selectedBiller;
        // With no current biller, no row is marked.
        if (selected == null) {
            return false;
        }
        // Rows are matched by biller code, not by object identity; TextUtils.equals is null-safe
        // and treats two null codes as equal.
        return TextUtils.equals(billerItem.getBillerCode(), selected.getBillerCode());
    }

    @Override
    public final void convertItem(@NonNull BaseViewHolder baseViewHolder, BillerItem billerItem) {
        // The base class binds first, then the row text is replaced with the biller name.
        super.convertItem(baseViewHolder, billerItem);
        baseViewHolder.setText(R.id.tv_content, billerItem.getBillerName());
    }
}
