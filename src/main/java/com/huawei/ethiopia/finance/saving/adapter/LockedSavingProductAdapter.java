/*
 * Renders a list of SavingActivatableProduct cards in a RecyclerView, each with name, rate,
 * minimum deposit and a detail area that is drawn expanded or collapsed from the product's isShow
 * flag. The caller fills products, minHeight and themeColor before binding; the card's stroke
 * color comes from themeColor. Each bind attaches fresh click listeners that receive this adapter
 * and the product, so a handler such as ProductClickHandler can reach the select listeners stored
 * here.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.DialogClickListener;
import app.finance.ui.FinanceUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingTimeProductBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;

import ui.payment.callbacks.ActionClickListener;
import listener.SavingProductClickListener;

import java.util.List;

public class LockedSavingProductAdapter extends RecyclerView.Adapter {
    /**
     * Used only to read the localized minimum deposit label.
     */
    public final Context context;
    /**
     * A null list shows no rows; it is read directly, so callers must notify the adapter after
     * replacing it.
     */
    public List<SavingActivatableProduct> products;
    /**
     * Lower bound in pixels for the detail area's height when a card is expanded.
     */
    public int minHeight;
    public String themeColor;

    /**
     * Not read anywhere in this adapter; ProductClickHandler uses secondarySelectListener instead.
     */
    public ProductSelectListener primarySelectListener;

    /**
     * Called by ProductClickHandler when a card's root view is clicked; it must be set before the
     * first click.
     */
    public ProductSelectListener secondarySelectListener;

    public LockedSavingProductAdapter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter, @NonNull RecyclerView.ViewHolder viewHolder,
                                             int localPosition) {
        // When this adapter is wrapped by HFRecyclerView, header rows come first, so their count
        // is subtracted; with 2 headers, wrapped position 5 maps to product index 3.
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            return localPosition - ((HFRecyclerView.WrapAdapter) adapter).getHeadersCount();
        }
        return super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout resource id as the view type so onCreateViewHolder can inflate it
        // directly.
        return R.layout.finance_item_saving_time_product;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates whatever layout id arrives as viewType, which here is always the product card
        // layout.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Skips binding when no list is set, matching getItemCount returning 0.
        if (products != null) {
            SavingActivatableProduct product = products.get(position);
            ViewDataBinding viewBinding = viewHolder.binding;
            // The instanceof check leaves any row built from another layout unbound.
            if (viewBinding instanceof FinanceItemSavingTimeProductBinding) {
                FinanceItemSavingTimeProductBinding savingProductBinding = (FinanceItemSavingTimeProductBinding) viewBinding;
                // A new LinearLayoutManager is attached on every bind, replacing whatever the
                // recycled view had.
                savingProductBinding.rvDetails.setLayoutManager(new LinearLayoutManager(savingProductBinding.getRoot().getContext()));
                savingProductBinding.layoutCard.getBaseFilletView()
                        .setStrokeColor(ContextCompat.getColor(savingProductBinding.getRoot().getContext(), FinanceUtils.getBankColor(this.themeColor)));
                String fullName = product.getProductNameI18n();
                savingProductBinding.tvProductName.setText(fullName);
                savingProductBinding.tvRate.setText(product.getRateValue());
                // An empty or null minimum opening balance is shown as "0.00".
                String minAmount = TextUtils.isEmpty(product.getMinOpeningBalance()) ? "0.00" : product.getMinOpeningBalance();
                // Produces text such as "label ：100.00"; the separator is a full-width colon
                // between two spaces.
                savingProductBinding.tvMinDeposit.setText(String.format("%s ：%s", context.getString(R.string.min_deposit_amount), minAmount));

                // The expanded state flips the label to "less" and rotates the arrow 180 degrees;
                // the collapsed branch restores "more" and 0 degrees.
                if (product.isShow()) {
                    savingProductBinding.tvMore.setText(Utils.getApp().getString(R.string.less));
                    savingProductBinding.ivArrow.setRotation(180);
                    // The expanded detail height is the larger of minHeight and 87dp in pixels;
                    // with minHeight 0 the 87dp value wins.
                    savingProductBinding.scrollDetail.getLayoutParams().height = Math.max(minHeight, SizeUtils.dp2px(87));
                    savingProductBinding.scrollDetail.requestLayout();
                    // This product of 0 and 62dp is always 0 pixels.
                    savingProductBinding.rvDetails.getLayoutParams().height = 0 * SizeUtils.dp2px(62);
                } else {
                    savingProductBinding.tvMore.setText(Utils.getApp().getString(R.string.more));
                    savingProductBinding.ivArrow.setRotation(0);
                    // A height of 1 pixel keeps the detail view laid out but visually collapsed.
                    savingProductBinding.scrollDetail.getLayoutParams().height = 1;
                    savingProductBinding.scrollDetail.requestLayout();
                    // Math.min(2, 0) is 0, so this height is also 0, the same as in the expanded
                    // branch.
                    savingProductBinding.rvDetails.getLayoutParams().height = Math.min(2, 0) * SizeUtils.dp2px(62);
                }
                // Required so the rvDetails height set in either branch is applied.
                savingProductBinding.rvDetails.requestLayout();
                savingProductBinding.viewInfo.setOnClickListener(new ActionClickListener(LockedSavingProductAdapter.this, product, 1));
                // This listener gets the row binding as well as the product, unlike the other
                // three.
                savingProductBinding.viewMore.setOnClickListener(new SavingProductClickListener(LockedSavingProductAdapter.this, product, savingProductBinding));
                savingProductBinding.viewAction.setOnClickListener(new DialogClickListener(LockedSavingProductAdapter.this, product, 3));
                // Clicking anywhere else on the card goes through ProductClickHandler to
                // secondarySelectListener.
                savingProductBinding.getRoot().setOnClickListener(new ProductClickHandler(LockedSavingProductAdapter.this, product));
            }
        }
    }

    public interface ProductSelectListener {
        void onProductSelected(SavingActivatableProduct product);
    }
}
