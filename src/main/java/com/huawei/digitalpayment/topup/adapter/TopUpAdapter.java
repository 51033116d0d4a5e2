/*
 * Shows top-up amount choices as tiles and picks between two layouts by whether a price carries a
 * discount text. For mode "0" prices, binding writes the amount, currency and cash-back line; for
 * any other mode it writes only the raw price text. The public enabled flag greys out and disables
 * every tile, and a change takes effect only when tiles are rebound.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common2.TextFormatter;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;

import java.util.ArrayList;

public class TopUpAdapter extends BaseMultiItemQuickAdapter<TopUpPricesBean, BaseViewHolder> {
    /**
     * Shown as given beside each mode "0" amount.
     */
    public final String currency;

    /**
     * When false, every tile is disabled and drawn with the level-3 text color and the unable
     * background.
     */
    public boolean enabled = true;

    /**
     * constructor method
     *
     * @param data     item data list
     * @param currency currency
     */
    public TopUpAdapter(@Nullable ArrayList<TopUpPricesBean> data, String currency) {
        super(data);
        this.currency = currency;
        // Registers layout type 1 (no discount) or type 2 (discount) for each price, so several
        // prices of the same kind register the same pair again. The type a tile actually uses
        // comes from the bean's own item type.
        for (TopUpPricesBean topUpPricesBean : data) {
            if (TextUtils.isEmpty(topUpPricesBean.getDiscountDesc())) {
                addItemType(1, R.layout.item_top_up_no_callback);
            } else {
                addItemType(2, R.layout.item_top_up);
            }
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, TopUpPricesBean item) {
        // Mode is compared as text, so only "0" matches. A null or any other mode goes to the else
        // branch and shows the unformatted price with no currency.
        if (TextUtils.equals(item.getMode(), "0")) {
            // The cash-back line is written only when a discount text exists. For example, a
            // discount text "10%" becomes the cash-back label, a space, and "10%".
            if (!TextUtils.isEmpty(item.getDiscountDesc())) {
                helper.setText(R.id.tv_final_price,
                        Utils.getApp().getString(R.string.topup_cash_back) + " "
                                + item.getDiscountDesc());
            }
            helper.setText(R.id.tv_currency, currency);
            // A format failure is swallowed, and the amount view is not written for this bind.
            try {
                helper.setText(R.id.tv_charge_amount, TextFormatter.formatAmount(item.getPriceDisplay()));
            } catch (Exception e) {
                // no need to handle
            }
        } else {
            helper.setText(R.id.tv_charge_amount, item.getPriceDisplay());
        }

        // Both branches set the enabled state, colors and background, so a recycled tile never
        // keeps the other state's look.
        if (!enabled) {
            helper.itemView.setEnabled(false);
            helper.setTextColor(R.id.tv_charge_amount,
                    Utils.getApp().getResources().getColor(R.color.colorTextLevel3));
            helper.setTextColor(R.id.tv_currency,
                    Utils.getApp().getResources().getColor(R.color.colorTextLevel3));
            helper.itemView.setBackground(
                    Utils.getApp().getResources().getDrawable(R.drawable.shape_top_up_item_bg_unable));
        } else {
            helper.setTextColor(R.id.tv_charge_amount,
                    Utils.getApp().getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.tv_currency,
                    Utils.getApp().getResources().getColor(R.color.colorPrimary));
            helper.itemView.setEnabled(true);
            helper.itemView.setBackground(
                    Utils.getApp().getResources().getDrawable(R.drawable.shape_top_up_item_bg));
        }
    }
}
