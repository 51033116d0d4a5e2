/*
 * Renders selectable cash amount tiles from CashInfo items. Each tile shows the currency and
 * amount, an optional cash-back line, and selected or unselected colours. selectedPosition picks
 * the single highlighted tile and starts at the first one. When type is 1, cash back is hidden on
 * every tile.
 */
package com.huawei.module_cash;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.module_cash.bean.CashInfo;

import java.util.ArrayList;

public class AmountAdapter extends BaseQuickAdapter {

    public final ArrayList<CashInfo> amounts;
    public int type = 0;
    /**
     * Read only while a row is being bound, so after changing it the adapter must be refreshed for
     * the highlight to move.
     */
    public int selectedPosition = 0;

    public AmountAdapter(@Nullable ArrayList<CashInfo> amounts, int type) {
        super(R.layout.item_amount, amounts);
        this.amounts = amounts;
        this.type = type;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        CashInfo model = (CashInfo) o;
        helper.setText(R.id.item_amount, String.format("%s %s", model.currency, model.amount));
        // Cash back is hidden when type is 1 or when cashBack is exactly the string "0.00". Values
        // such as "0" or "0.0" are still shown.
        if (type == 1 || "0.00".equals(model.cashBack)) {
            ((TextView) helper.getView(R.id.item_amount_back)).setVisibility(View.GONE);
        } else {
            ((TextView) helper.getView(R.id.item_amount_back)).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_amount_back, String.format(Utils.getApp().getString(R.string.cashincashout_cash_back), model.cashBack));
        }
        // The selected tile gets white text on the selected background. The others get 0xFF0053AA
        // text on the plain background.
        if (helper.getAdapterPosition() == selectedPosition) {
            ((TextView) helper.getView(R.id.item_amount)).setTextColor(Color.WHITE);
            ((TextView) helper.getView(R.id.item_amount_back)).setTextColor(Color.WHITE);
            helper.getView(R.id.item_amount_root).setBackgroundResource(R.drawable.amount_item_select_bg);
        } else {
            ((TextView) helper.getView(R.id.item_amount)).setTextColor(0xFF0053AA);
            ((TextView) helper.getView(R.id.item_amount_back)).setTextColor(0xFF0053AA);
            helper.getView(R.id.item_amount_root).setBackgroundResource(R.drawable.amount_item_bg);
        }
    }

}
