/*
 * Toggles one loan product card between expanded and collapsed. It flips the product's show flag
 * and updates the more/less label and arrow rotation. It animates both the detail panel and the
 * contracts list to new heights, then notifies the adapter's optional expand listener. The detail
 * panel's full height is measured once and cached on the shared adapter.
 */
package finance.loan.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanProductBinding;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import app.finance.ui.AnimationUtils2;

public final class ProductExpandClickListener implements View.OnClickListener {
    public final FinanceLoanProductAdapter productAdapter;
    public final ProductInfo productInfo;
    public final int position;
    public final FinanceItemLoanProductBinding binding;

    public ProductExpandClickListener(FinanceLoanProductAdapter productAdapter,
                                       ProductInfo productInfo,
                                       int position,
                                       FinanceItemLoanProductBinding binding) {
        this.productAdapter = productAdapter;
        this.productInfo = productInfo;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // The flag is flipped first, so the branch below acts on the new state. The product object
        // keeps that state when its row view is reused.
        productInfo.setShow(!productInfo.isShow());
        // Measure the detail layout once to learn its expanded height
        if (productAdapter.detailHeight <= 0) {
            ViewGroup parent = (ViewGroup) binding.getRoot();
            // A throwaway copy of the detail layout is inflated only to be measured. It is never
            // attached to the row.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.finance_item_loan_product_detail, parent, false);
            // The width is fixed to the row's current width and the height is capped at the screen
            // height, so text wraps as it would on screen.
            itemView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.AT_MOST));
            itemView.layout(0, 0, parent.getWidth(), ScreenUtils.getScreenHeight());
            // The cache lives on the adapter, so every product card reuses the first measured
            // height, even if its details differ in length.
            productAdapter.detailHeight = itemView.getMeasuredHeight();
        }

        // Each contract row in the list is allotted 62 dp, converted to pixels.
        int contractH = SizeUtils.dp2px(62.0F);
        int contractPos = position;
        if (productInfo.isShow()) {
            binding.tvMore.setText(Utils.getApp().getString(R.string.less));
            AnimationUtils2.rotateImage(binding.ivArrow, 180f);
            AnimationUtils2.animateHeight(productAdapter.detailHeight, binding.svDetail);
        } else {
            binding.tvMore.setText(Utils.getApp().getString(R.string.more));
            AnimationUtils2.rotateImage(binding.ivArrow, 0f);
            AnimationUtils2.animateHeight(1, binding.svDetail);
            // When collapsing, the multiplier is capped at 2. For example, with position 5 the
            // list goes from 5 × 62 dp when expanded to 2 × 62 dp when collapsed. Positions 0 to 2
            // keep the same height either way, and position 0 gives height 0.
            contractPos = Math.min(2, position);
        }
        // The contracts list height is set in both branches, after the detail panel's animation is
        // started.
        AnimationUtils2.animateHeight(contractH * contractPos, binding.rvContracts);
        FinanceLoanProductAdapter.OnProductClickListener expandListener = productAdapter.onExpandListener;
        // The expand listener is optional, so it is null-checked. It receives the product after
        // its show flag has already changed.
        if (expandListener != null) {
            expandListener.a(productInfo);
        }
    }
}
