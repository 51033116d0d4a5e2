/*
 * Binds each activatable saving product to one list row: its localized name, its rate value as the
 * description line, and a selected state on the row layout for the product held in
 * selectedProduct.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.payment.mvvm.DataBindingAdapter;

/**
 * The saving products the customer can activate; the row of selectedProduct is shown selected.
 */
public class SavingCanActiveProductAdapter extends DataBindingAdapter<SavingActivatableProduct> {

    /**
     * Compared by reference, so this must be the very item taken from the list, not an equal copy;
     * null selects no row. Setting it redraws nothing until the rows are bound again.
     */
    public SavingActivatableProduct selectedProduct;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_item_saving_product;
    }

    @Override
    public final void bindItem(ViewDataBinding bv, int position, SavingActivatableProduct item) {
        FinanceItemSavingProductBinding binding = (FinanceItemSavingProductBinding) bv;
        binding.tvProductName.setText(item.getProductNameI18n());
        binding.tvProductDesc.setText(item.getRateValue());
        binding.layoutProduct.setSelected(item == selectedProduct);
    }
}
