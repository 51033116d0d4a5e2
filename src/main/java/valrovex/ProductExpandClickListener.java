/*
 * Toggles a loan product row between expanded and collapsed. It flips the product's shown flag,
 * measures the detail layout once and caches that height on the adapter for every row, then sets
 * the label and arrow and animates the detail area and item list to match the new state, and
 * finally reports the product to the adapter's detail listener if one is set.
 */
package valrovex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanMarketProductBinding;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import app.finance.ui.AnimationUtils2;

public final class ProductExpandClickListener implements View.OnClickListener {
    public final FinanceLoanMarketProductAdapter adapter;
    public final ProductInfo productInfo;
    public final int position;
    public final FinanceItemLoanMarketProductBinding binding;

    public ProductExpandClickListener(FinanceLoanMarketProductAdapter adapter,
                                      ProductInfo product, int position,
                                      FinanceItemLoanMarketProductBinding binding) {
        this.adapter = adapter;
        this.productInfo = product;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // The flag is flipped first, so every branch below reads the new state, not the one before
        // the tap.
        productInfo.setShow(!productInfo.isShow());
        // Measure the detail layout once to know its expanded height
        if (adapter.minHeight <= 0) {
            ViewGroup root = (ViewGroup) binding.getRoot();
            View detailView = LayoutInflater.from(root.getContext())
                    .inflate(R.layout.finance_item_loan_product_detail, root, false);
            // The width is exactly the row's width, and the height is capped at ScreenUtils.getScreenHeight().
            detailView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.AT_MOST));
            // Laying out after measuring gives the inflated view its size; only the measured
            // height is kept, and the view is never attached because inflate was called with
            // attach set to false.
            detailView.layout(0, 0, root.getWidth(), ScreenUtils.getScreenHeight());
            adapter.minHeight = detailView.getMeasuredHeight();
        }
        // Expanded, the items area shows position rows. Collapsed, it shows at most 2. For
        // example, position 5 collapses to SizeUtils.dp2px(62.0F) * 2, while position 1 stays at one row.
        int rows = position;
        if (productInfo.isShow()) {
            binding.toggleText.setText(Utils.getApp().getString(R.string.less));
            AnimationUtils2.rotateImage(binding.arrowIcon, 180.0F);
            NestedScrollView detailScroll = binding.detailScroll;
            AnimationUtils2.animateHeight(adapter.minHeight, detailScroll);
        } else {
            binding.toggleText.setText(Utils.getApp().getString(R.string.more));
            AnimationUtils2.rotateImage(binding.arrowIcon, 0.0F);
            AnimationUtils2.animateHeight(1, binding.detailScroll);
            rows = Math.min(2, rows);
        }
        AnimationUtils2.animateHeight(SizeUtils.dp2px(62.0F) * rows, binding.contractList);
        // Runs after the animateHeight calls on both expand and collapse, with the product whose
        // flag was just flipped.
        FinanceLoanMarketProductAdapter.ProductActionListener listener = adapter.detailListener;
        if (listener != null) {
            listener.onProductAction(productInfo);
        }
    }
}
