/*
 * Shows loan category menu entries in item_loan_category_market rows. Each row gets the entry's
 * localized product name and time period, and its rounded root layout is filled with the app's
 * primary color.
 */
package com.huawei.ethiopia.finance.market.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;

public class LoanCategoryMarketAdapter extends BaseQuickAdapter {

    public LoanCategoryMarketAdapter() {
        super(R.layout.item_loan_category_market);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        LoanCategoryMenuInfo info = (LoanCategoryMenuInfo) item;
        helper.setText(R.id.tv_title, info.getProductNameI18n());
        helper.setText(R.id.tv_period, info.getTimePeriod());
        RoundConstraintLayout categoryItem = helper.getView(R.id.rootLayout);
        // The fill color does not depend on the item, so every category row gets the same
        // colorPrimary background.
        categoryItem.getBaseFilletView().setFillColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

}
