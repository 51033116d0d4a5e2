/*
 * Renders loan products as expandable cards. For each ProductInfo, convert filters the product's
 * loan contracts and builds a nested FinanceLoanContractsAdapter for them. It then fills the name,
 * the credit-limit range and the fee fields from the ProductDetailInfo, and sizes the detail area
 * and contract list from the product's show flag. The themeColor and minHeight fields are read on
 * every bind, so changes to them take effect only once rows are rebound. Clicks on the toggle and
 * contract buttons go to ProductExpandClickListener and ViewClickAction, which receive this
 * adapter and the product.
 */
package com.huawei.ethiopia.finance.market.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig.ValroVexBankItem;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanMarketProductBinding;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanContractsAdapter;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;
import java.util.List;

import app.common2.TextFormatter;

import garsarex.ui.ClickListener;

import app.finance.ui.FinanceUtils;

import valrovex.ProductExpandClickListener;

import valrovex.ViewClickAction;

public class FinanceLoanMarketProductAdapter extends BaseQuickAdapter {

    /**
     * Lower bound for the expanded detail height. The height used is max(minHeight, SizeUtils.dp2px(87F)),
     * so 0 leaves only the second value.
     */
    public int minHeight;

    /**
     * Used only when non-empty, and then passed to Color.parseColor, which throws
     * IllegalArgumentException for text it can't parse.
     */
    public String themeColor;

    public ProductActionListener contractListener;
    public ProductActionListener detailListener;
    public ProductCallback productCallback;

    public static final int DEFAULT_INDEX = 0;

    public FinanceLoanMarketProductAdapter() {
        super(R.layout.finance_item_loan_market_product);
    }

    /**
     * Lets callers supply their own row layout and initial data, in place of the default
     * finance_item_loan_market_product layout.
     */
    public FinanceLoanMarketProductAdapter(@Nullable ArrayList<ProductInfo> data, int layoutId) {
        super(layoutId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        ProductInfo info = (ProductInfo) item;
        FinanceItemLoanMarketProductBinding binding = DataBindingUtil.bind(helper.itemView);
        // A new layout manager and contracts adapter are created on every bind, so a recycled row
        // never keeps another product's contract list.
        binding.contractList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        List<LoanContractsInfo> loanContractsInfos = info.getLoanContractsInfos();
        ArrayList<LoanContractsInfo> contractsInfos = new ArrayList<>();
        // Stays 0 when the product has no contract list, which collapses the contract list to zero
        // height below.
        int size = 0;
        if (loanContractsInfos != null) {
            // installment contracts without repayment schedules are not shown
            for (LoanContractsInfo contractsInfo : loanContractsInfos) {
                // A non-installment contract is always kept. An installment contract is kept only
                // with a non-empty schedule list, so one with null or empty schedules is dropped.
                if (!contractsInfo.isInstallments() ||
                        contractsInfo.getRepaymentSchedules() != null && !contractsInfo.getRepaymentSchedules().isEmpty()) {
                    contractsInfos.add(contractsInfo);
                }
            }
            size = contractsInfos.size();
        }
        FinanceLoanContractsAdapter contractsAdapter = new FinanceLoanContractsAdapter(contractsInfos);
        contractsAdapter.setOnItemChildClickListener(new ClickListener(this, contractsAdapter, 1));

        if (!TextUtils.isEmpty(themeColor)) {
            binding.cardLayout.getBaseFilletView().setFillColor(Color.parseColor(themeColor));
        }

        RoundRecyclerView contractRecycleView = binding.contractList;
        contractRecycleView.setAdapter(contractsAdapter);
        binding.productName.setText(info.getProductNameI18n());
        h.m(-1, binding.productLogo, info.getLogo());
        String maxMinString = Utils.getApp().getString(R.string.credit_limit_s_to_s);
        // Any exception while building the range, for example from a format string that does not
        // match, is logged and leaves the limit text empty.
        try {
            // limits are shown without their decimal part
            String minLimit = info.getMinLimit();
            if (minLimit != null) {
                // The part before the first dot is formatted, so "1500.75" becomes the formatted
                // "1500". A null limit skips formatting and reaches String.format as null.
                minLimit = TextFormatter.formatAmount(minLimit.split("\\.")[0]);
            }
            String maxLimit = info.getMaxLimit();
            if (maxLimit != null) {
                maxLimit = TextFormatter.formatAmount(maxLimit.split("\\.")[0]);
            }
            maxMinString = String.format(maxMinString, minLimit, maxLimit);
        } catch (Exception e) {
            ChatLogger.logError("format error");
            maxMinString = "";
        }
        binding.limitText.setText(maxMinString);
        ProductDetailInfo detailInfo = info.getProductDetailInfo();
        if (detailInfo != null) {
            binding.facilitationFee.setText(detailInfo.getFacilitationFeeShowValue());
            binding.availableLimit.setText(detailInfo.getAvailableLimit());

            String penaltyFee = detailInfo.getPenaltyFeeShowValue();
            penaltyFee += " " + Utils.getApp().getString(R.string.daily_s);
            binding.penaltyFee.setText(penaltyFee);

            if (!TextUtils.isEmpty(detailInfo.getMaintenanceFee())) {
                binding.maintenanceFee.setVisibility(View.VISIBLE);
                binding.maintenanceFeeLabel.setVisibility(View.VISIBLE);
                String newRate = detailInfo.getMaintenanceFee();
                String localFee = "";
                // Only the exact text "0%" triggers the lookup. Any other rate, including "0.0%",
                // is shown as received.
                if (TextUtils.equals("0%", newRate)) {
                    // fall back to the fee configured for the product's bank
                    ValroVexBankConfig loadBankConfig = FinanceUtils.loadBankConfig();
                    if (loadBankConfig != null) {
                        List<ValroVexBankItem> valroVexBankItems = loadBankConfig.getValroVexBankItems();
                        if (valroVexBankItems != null) {
                            // The first bank whose company name equals the product's company name
                            // supplies the fee. Banks later in the list are ignored.
                            outerloop:
                            for (ValroVexBankItem bankItem : valroVexBankItems) {
                                if (TextUtils.equals(bankItem.getCompanyName(), info.getCompanyName())) {
                                    localFee = bankItem.getMaintenanceFee();
                                    break outerloop;
                                }
                            }
                        }
                    }
                    // An empty fee from the matched bank counts the same as no match, and the
                    // fixed range "0.3-1.2%" is shown.
                    if (!TextUtils.isEmpty(localFee)) {
                        newRate = localFee;
                    } else {
                        newRate = "0.3-1.2%";
                    }
                }

                binding.maintenanceFee.setText(newRate);
            } else {
                binding.maintenanceFee.setVisibility(View.GONE);
                binding.maintenanceFeeLabel.setVisibility(View.GONE);
            }


        } else {
            binding.facilitationFee.setText("");
            binding.availableLimit.setText("");
            binding.penaltyFee.setText("");
            binding.maintenanceFee.setText("");
        }

        boolean show = info.isShow();
        View arrowIcon = binding.arrowIcon;
        TextView toggleText = binding.toggleText;
        NestedScrollView nestedScrollView = binding.detailScroll;
        if (show) {
            ViewGroup.LayoutParams layoutParams = nestedScrollView.getLayoutParams();
            toggleText.setText(Utils.getApp().getString(R.string.less));
            arrowIcon.setRotation(180f);
            // The expanded detail area is at least 87dp high. For example, a minHeight of 500 px
            // beats the converted 87dp on screens where that is smaller.
            layoutParams.height = Math.max(minHeight, SizeUtils.dp2px(87F));
            nestedScrollView.requestLayout();
            ViewGroup.LayoutParams contractsLayoutParams = contractRecycleView.getLayoutParams();
            // One SizeUtils.dp2px(62F) row per contract, so 3 contracts give three rows.
            contractsLayoutParams.height = SizeUtils.dp2px(62F) * size;
        } else {
            ViewGroup.LayoutParams layoutParams = nestedScrollView.getLayoutParams();
            toggleText.setText(Utils.getApp().getString(R.string.more));
            arrowIcon.setRotation(0f);
            // A height of 1 px, not 0, is used to collapse the detail area.
            layoutParams.height = 1;
            nestedScrollView.requestLayout();
            ViewGroup.LayoutParams contractsLayoutParams = contractRecycleView.getLayoutParams();
            // The collapsed list shows at most two contract rows. With 5 contracts, the height is
            // twice the 62dp row height, and with 1 contract it is one row.
            contractsLayoutParams.height = SizeUtils.dp2px(62F) * Math.min(2, size);
        }
        contractRecycleView.requestLayout();

        // The toggle listener receives the filtered contract count and the binding, which the
        // expanded contract height here is also based on.
        ProductExpandClickListener productExpandClickListener = new ProductExpandClickListener(this, info, size, binding);
        binding.toggleButton.setOnClickListener(productExpandClickListener);
        ViewClickAction contractClickListener = new ViewClickAction(this, info, 0);
        binding.contractButton.setOnClickListener(contractClickListener);

    }

    /**
     * Under an HFRecyclerView.WrapAdapter, header rows are subtracted from the position. For
     * example, 2 headers and local position 5 give item position 3.
     */
    @Override
    public final int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter, @NonNull RecyclerView.ViewHolder viewHolder,
            int localPosition) {
        return adapter instanceof HFRecyclerView.WrapAdapter
                ? localPosition - ((HFRecyclerView.WrapAdapter) adapter).getHeadersCount()
                : super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
    }

    /**
     * Declares no methods.
     */
    public interface ProductCallback {

    }

    public interface ProductActionListener {

        /**
         * Called with the product the action applies to.
         */
        void onProductAction(ProductInfo productInfo);
    }

}
