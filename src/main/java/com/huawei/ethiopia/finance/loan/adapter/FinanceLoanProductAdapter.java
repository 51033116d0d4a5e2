package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanProductBinding;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import app.loan.callback.NullableProductDetailCallback;
import app.ui.input.MultiCallbackListener;
import finance.loan.listener.ContractRepayClickListener;
import finance.loan.listener.ProductExpandClickListener;

/**
 * The loan products of the apply-loan page, one card per ProductInfo: name, limit range, fees once
 * the detail is loaded, its contracts and a more/less toggle.
 */
public class FinanceLoanProductAdapter extends BaseQuickAdapter {
    /**
     * Measured height of the expanded detail, cached by the first toggle.
     */
    public int detailHeight;
    /**
     * Told when a card is expanded, so the product detail can be loaded.
     */
    public OnProductClickListener onExpandListener;
    /**
     * The page behind the cards (a MultiCallbackListener wrapping the apply-loan fragment).
     */
    public ProductListener itemCallback;

    public FinanceLoanProductAdapter(List<ProductInfo> data) {
        super(R.layout.finance_item_loan_product, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        ProductInfo info = (ProductInfo) item;
        FinanceItemLoanProductBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvTitle.setText(info.getProductNameI18n());
        binding.tvDesc.setText(String.format(Utils.getApp().getString(R.string.credit_limit_s_to_s), info.getMinLimit(), info.getMaxLimit()));
        ProductDetailInfo detailInfo = info.getProductDetailInfo();
        if (detailInfo != null) {
            binding.tvInterestRateValue.setText(detailInfo.getFacilitationFeeShowValue());
            binding.tvMaxLimitValue.setText(detailInfo.getAvailableLimit());
            binding.tvTotalGainsValue.setText(detailInfo.getPenaltyFeeShowValue());
            binding.tvMaintenanceFeeValue.setText(detailInfo.getMaintenanceFee());
        } else {
            binding.tvInterestRateValue.setText("");
            binding.tvMaxLimitValue.setText("");
            binding.tvTotalGainsValue.setText("");
            binding.tvMaintenanceFeeValue.setText("");
        }
        List<LoanContractsInfo> contracts = info.getLoanContractsInfos();
        ArrayList<LoanContractsInfo> shown = contracts == null ? new ArrayList<>() : new ArrayList<>(contracts);
        FinanceLoanContractsAdapter contractsAdapter = new FinanceLoanContractsAdapter(shown);
        contractsAdapter.setOnItemChildClickListener(new ContractRepayClickListener(this, contractsAdapter));
        binding.rvContracts.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.rvContracts.setAdapter(contractsAdapter);
        binding.tvMore.setText(Utils.getApp().getString(info.isShow() ? R.string.less : R.string.more));
        binding.llMore.setOnClickListener(new ProductExpandClickListener(this, info, shown.size(), binding));
        // Apply: the product's detail is loaded first; the page opens the application with it.
        binding.btnApply.setOnClickListener(v -> {
            ApplyLoanFragment fragment = (ApplyLoanFragment) ((MultiCallbackListener) itemCallback).target;
            new QueryProductDetailRepository(info.getProductId()).sendRequest(new NullableProductDetailCallback(fragment.viewModel, info));
        });
    }

    /**
     * Told with the product whose card was expanded.
     */
    public interface OnProductClickListener {
        void a(ProductInfo productInfo);
    }

    /**
     * The page the cards belong to.
     */
    public interface ProductListener {
    }
}
