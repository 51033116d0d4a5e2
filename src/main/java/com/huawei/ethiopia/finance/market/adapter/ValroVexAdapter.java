/*
 * Binds FinanceMenuItemInfo entries into item_finance_market rows. Each row gets the localized
 * function name as its title, and the icon URL is passed with the logo view to h.m, with -1 as the
 * first argument.
 */
package com.huawei.ethiopia.finance.market.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.h;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuItemInfo;

public class ValroVexAdapter extends BaseQuickAdapter {

    public ValroVexAdapter() {
        super(R.layout.item_finance_market);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        FinanceMenuItemInfo info = (FinanceMenuItemInfo) item;
        // The title comes from the entry's localized function name, as received.
        helper.setText(R.id.tv_title, info.getFuncNameI18n());
        String icon = info.getIcon();
        ImageView logoView = helper.getView(R.id.iv_logo);
        h.m(-1, logoView, icon);
    }

}
