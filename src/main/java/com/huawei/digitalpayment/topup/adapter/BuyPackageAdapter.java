/*
 * Binds one data-package card in a two-column grid: the price with a smaller currency suffix, two
 * description lines, a promotion icon, and a selected or unselected look taken from the item's
 * checked flag. The checked flag is set elsewhere by the group's click listener, and the card only
 * shows a change on its next bind. Each bind also replaces the row's layout params so that the two
 * columns share one gutter.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common2.TextFormatter;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.List;

import topup2.TabViewFactory;
import app.route.RouteUtils;

public class BuyPackageAdapter extends BaseQuickAdapter<DataPackItemBean, BaseViewHolder> {
    /**
     * constructor method
     *
     * @param layoutResId layout res id
     * @param data        item data list
     */
    public BuyPackageAdapter(@LayoutRes int layoutResId, @Nullable List<DataPackItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, DataPackItemBean item) {
        try {
            // The price block sits in a try so that a failing provider lookup or amount format
            // only logs the message; the name view is then not written for this bind.
            AppService appService = RouteUtils.createProvider(AppService.class);
            String countryCode = appService.getCountryCode();
            String amount = TextFormatter.formatAmount(item.getPriceDisplay());
            String priceStr = countryCode + amount;
            // The visible text is the amount followed by the code. For example, an amount "50.00"
            // (length 5) and a three-character code give a priceStr of length 8, so the span
            // covers indices 5 to 8, which is exactly the code. priceStr has the same length as
            // the displayed text, so its length marks the end of the span.
            SpannableString spannableString = new SpannableString(amount + countryCode);
            // shrink the suffix after the amount
            spannableString.setSpan(new RelativeSizeSpan(0.6f), amount.length(), priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_data_package_name, spannableString);
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        helper.setText(R.id.tv_data_package_description, item.getItemDesc());
        helper.setText(R.id.tv_cash_back_price, item.getDiscountDesc());
        ConstraintLayout clItem = helper.getView(R.id.ll_top_up_data_item);
        GradientDrawable buyPackageDrawable;
        // Both branches set the background and the name color, so a recycled card never keeps the
        // other state's look.
        if (item.isChecked()) {
            // The named drawable must be a shape resource, because the result is cast to
            // GradientDrawable.
            buyPackageDrawable = (GradientDrawable) TabViewFactory.loadDrawable(
                    clItem.getContext(),
                    "shape_top_up_item_selected_bg");
            helper.setTextColor(R.id.tv_data_package_name,
                    ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            buyPackageDrawable = (GradientDrawable) TabViewFactory.loadDrawable(
                    clItem.getContext(),
                    "shape_top_up_item_unselected_bg");
            helper.setTextColor(R.id.tv_data_package_name,
                    ContextCompat.getColor(getContext(), R.color.black));
        }
        clItem.setBackground(buyPackageDrawable);
        h.m(-1,
                (ImageView) helper.getView(R.id.iv_hot_cash_back),
                item.getPromotionIconURL());
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        // With two columns, even positions are the left column. Position 0 gets 3.5dp on its right
        // and position 1 gets 3.5dp on its left, giving a 7dp gap between them, and every card
        // gets 7dp below.
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.setMargins(0,
                    0,
                    SizeUtils.dp2px(3.5f),
                    SizeUtils.dp2px(7f));
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(3.5f),
                    0,
                    0,
                    SizeUtils.dp2px(7f));
        }
        helper.itemView.setLayoutParams(layoutParams);
    }

}
