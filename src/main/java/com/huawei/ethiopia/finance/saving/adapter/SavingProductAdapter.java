/*
 * Binds FinanceProductInfo rows into saving product cards showing an HTML-rendered description and
 * the product name. When a theme color is given, each card gets a 1dp stroke in the matching bank
 * color. Every card also gets a click listener that receives this adapter, the item and the value
 * 3.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.finance.ui.FinanceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class SavingProductAdapter extends DataBindingAdapter {
    /**
     * Read only inside the themeColor branch of bindItem, so it can stay null when themeColor is
     * empty.
     */
    public Context context;
    public String themeColor;

    public SavingProductAdapter(FragmentActivity context, String themeColor) {
        this.themeColor = themeColor;
        this.context = context;
    }

    /**
     * Leaves context and themeColor null; bindItem then skips the stroke styling, which is the
     * only code that reads context.
     */
    public SavingProductAdapter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.finance_item_saving_product;
    }

    @Override
    public void bindItem(ViewDataBinding bv, int position, Object model) {
        FinanceItemSavingProductBinding binding = (FinanceItemSavingProductBinding) bv;
        FinanceProductInfo item = (FinanceProductInfo) model;
        // A null description is replaced with an empty string before HTML parsing, so the view
        // shows empty text.
        binding.tvProductDesc.setText(Html.fromHtml(item.getProductDescI18n() == null ? "" : item.getProductDescI18n()));
        binding.tvProductName.setText(item.getProductNameI18n());
        // An empty or null themeColor leaves the card's stroke as the layout defines it.
        if (!TextUtils.isEmpty(themeColor)) {
            int color2 = ContextCompat.getColor(context, FinanceUtils.getBankColor(themeColor));
            binding.layoutProduct.getBaseFilletView().setStrokeColor(color2);
            binding.layoutProduct.getBaseFilletView().setStrokeWidth(SizeUtils.dp2px(1));
        }

        // The listener is rebuilt on each bind so that it captures this row's item.
        binding.layoutProduct.setOnClickListener(new com.chad.library.adapter.base.a(SavingProductAdapter.this, item, 3));
    }
}
