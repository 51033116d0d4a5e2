/*
 * Binds filter entries into finance_item_filter_product rows. Each row shows the filter's
 * localized title, and a check image appears only on the row whose position equals the position
 * fixed at construction.
 */
package com.huawei.ethiopia.finance.market.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig.FilterBean;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemFilterProductBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.finance.ui.FinanceUtils;

public class FinanceFilterProductAdapter extends DataBindingAdapter {

    /**
     * This is final, so moving the mark to another row needs a new adapter.
     */
    public final int selectedPosition;

    public FinanceFilterProductAdapter(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_item_filter_product;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, Object item) {
        FinanceItemFilterProductBinding itemBinding = (FinanceItemFilterProductBinding) binding;
        FilterBean filterBean = (FilterBean) item;
        itemBinding.nameText.setText(FinanceUtils.getLocalizedText(filterBean.getTitle()));

        // Only an exact position match shows the image. For example, -1 or a value past the last
        // row marks no row.
        int visibility = this.selectedPosition == position
                ? View.VISIBLE : View.GONE;
        itemBinding.selectImage.setVisibility(visibility);
    }
}
