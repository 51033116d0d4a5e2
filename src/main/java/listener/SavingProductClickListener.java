package listener;

import android.view.View;

import com.huawei.ethiopia.finance.databinding.FinanceItemSavingTimeProductBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;

/**
 * The more/less toggle of a locked saving product card: flips the product's expanded flag and
 * rebinds the list, which sizes the detail area from that flag.
 */
public final class SavingProductClickListener implements View.OnClickListener {
    public final LockedSavingProductAdapter adapter;
    public final SavingActivatableProduct product;
    public final FinanceItemSavingTimeProductBinding binding;

    public SavingProductClickListener(LockedSavingProductAdapter adapter, SavingActivatableProduct product,
                                      FinanceItemSavingTimeProductBinding binding) {
        this.adapter = adapter;
        this.product = product;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        product.setShow(!product.isShow());
        adapter.notifyDataSetChanged();
    }
}
