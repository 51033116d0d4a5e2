/*
 * Forwards a click on a product card to the owning LockedSavingProductAdapter's
 * secondarySelectListener, passing the product captured when the row was bound.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.view.View;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;

public final class ProductClickHandler implements View.OnClickListener {
    public final LockedSavingProductAdapter adapter;
    public final SavingActivatableProduct product;

    public ProductClickHandler(LockedSavingProductAdapter adapter, SavingActivatableProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than at construction, so the adapter's current listener is
        // used; a null listener throws NullPointerException.
        adapter.secondarySelectListener.onProductSelected(product);
    }
}
