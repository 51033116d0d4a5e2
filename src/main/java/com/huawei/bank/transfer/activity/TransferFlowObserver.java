/*
 * Turns LiveData emissions for several screens into view updates and navigation: onChanged picks
 * one branch by the caseIndex fixed at construction and casts target and the emitted value to that
 * branch's types. The branches cover a bank-account lookup that leads to amount entry, an
 * operator's data-package list, a loan trial check, loading a loan product before routing to the
 * apply screen, a savings product list and an overdraft confirmation display. Most branches
 * receive a Resource and act on its loading, error and success states. The savings branch also
 * starts a follow-up request for activatable products through the fragment's view model.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityApplyLoanProductBinding;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.common.display.DisplayItem;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.resp.RepaymentSchedule;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.confirm.OdConfirmDisplay;
import saving.callback.SavingListCallback;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public final class TransferFlowObserver implements Observer {

    /**
     * Values 0 to 4 select a numbered case, and any other value selects the confirmation branch
     * for CheckStandFragment.
     */
    public final int caseIndex;

    public final Object target;

    /**
     * The target comes first and the branch selector second.
     */
    public TransferFlowObserver(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) this.target;
                Resource resource = (Resource) obj;
                int i = TransferToWalletActivity.DEFAULT_FLAG;
                transferToWalletActivity.getClass();
                ResourceHelper.handleLoading(transferToWalletActivity, resource, true);
                // Errors show the server message as a long toast rather than through showError,
                // and success passes the looked-up account on to amount entry.
                if (resource.isError()) {
                    ToastUtils2.show(Toast.LENGTH_LONG, resource.getErrorMessage());
                    return;
                }
                if (resource.isSuccess()) {
                    transferToWalletActivity.navigateToInputAmount((TransferBankAccount) resource.data);
                    return;
                }
                return;
            case 1:
                SingleOperatorActivity singleOperatorActivity = (SingleOperatorActivity) this.target;
                List list = (List) obj;
                // A null list leaves the current packages and the group's visibility unchanged;
                // otherwise the list is cleared and refilled so dataPackages mirrors the emission,
                // and an empty list still shows the group.
                if (list != null) {
                    ArrayList arrayList = singleOperatorActivity.dataPackages;
                    arrayList.clear();
                    arrayList.addAll(list);
                    singleOperatorActivity.binding.flDataPackageGroup.setVisibility(View.VISIBLE);
                    singleOperatorActivity.updateDataPackFragment();
                    return;
                }
                int i3 = SingleOperatorActivity.DEFAULT_VALUE;
                singleOperatorActivity.getClass();
                return;
            case 2:
                ApplyLoanProductActivity applyLoanProductActivity = (ApplyLoanProductActivity) this.target;
                Resource resource2 = (Resource) obj;
                int i4 = ApplyLoanProductActivity.DEFAULT_CODE;
                applyLoanProductActivity.getClass();
                ResourceHelper.handleLoading(applyLoanProductActivity, resource2, true);
                if (resource2.isError()) {
                    // ERR3027 puts the product's minimum limit into the toast text and clears both
                    // the schedules and the adapter data, so no earlier trial result stays on
                    // screen; other errors keep the earlier result and only show the error.
                    if ("ERR3027".equals(resource2.exception.getResponseCode())) {
                        ToastUtils2.show(Toast.LENGTH_LONG, String.format(applyLoanProductActivity.getString(R.string.apply_amount_is_below_s_limit), applyLoanProductActivity.product.getMinLimit()));
                        LoanValidationAdapter loanValidationAdapter = applyLoanProductActivity.validationAdapter;
                        loanValidationAdapter.repaymentSchedules.clear();
                        loanValidationAdapter.setNewData(null);
                        return;
                    }
                    ResourceHelper.showError(resource2);
                    return;
                }
                if (resource2.isSuccess()) {
                    // pendingInput is recorded as validated only after a successful trial, so an
                    // error leaves lastValidatedInput unchanged.
                    applyLoanProductActivity.lastValidatedInput = applyLoanProductActivity.pendingInput;
                    ((FinanceActivityApplyLoanProductBinding) applyLoanProductActivity.binding).resultLayout.setVisibility(0);
                    ((FinanceActivityApplyLoanProductBinding) applyLoanProductActivity.binding).confirmLayout.setVisibility(0);
                    LoanValidationAdapter loanValidationAdapter2 = applyLoanProductActivity.validationAdapter;
                    LoanTrialResp loanTrialResp = (LoanTrialResp) resource2.data;
                    ArrayList arrayList2 = loanValidationAdapter2.repaymentSchedules;
                    // The schedule rows are rebuilt on each success: each schedule becomes one row
                    // of end date and total amount, and a null or empty list leaves the rows
                    // cleared.
                    arrayList2.clear();
                    List<RepaymentSchedule> repaymentSchedules = loanTrialResp.getRepaymentSchedules();
                    if (repaymentSchedules != null && !repaymentSchedules.isEmpty()) {
                        for (RepaymentSchedule repaymentSchedule : repaymentSchedules) {
                            arrayList2.add(new DisplayItem(repaymentSchedule.getEndDate(), repaymentSchedule.getTotalScheduleAmount()));
                        }
                    }
                    // The adapter's data is the pre-validation items, while the schedule rows live
                    // in repaymentSchedules.
                    loanValidationAdapter2.setNewData(loanTrialResp.getPreValidationItems());
                    return;
                }
                return;
            case 3:
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) this.target;
                Resource resource3 = (Resource) obj;
                int i5 = LoanProductsMarketActivity.PAGE_FLAG;
                loanProductsMarketActivity.getClass();
                ResourceHelper.handleLoading(loanProductsMarketActivity, resource3, true);
                if (resource3.isError()) {
                    ResourceHelper.showError(resource3);
                    return;
                }
                if (resource3.isSuccess()) {
                    ProductInfo productInfo = (ProductInfo) resource3.data;
                    Bundle bundle2 = new Bundle(1);
                    bundle2.putSerializable("productInfo", productInfo);
                    // The product is routed to the apply screen together with a fixed bankCode
                    // value; routing uses no context.
                    bundle2.putSerializable("bankCode", "valroVex");
                    RouteUtils.route(null, "/finance/applyLoanProduct", bundle2, null);
                    return;
                }
                return;
            case 4:
                SavingFragment savingFragment = (SavingFragment) this.target;
                Resource resource4 = (Resource) obj;
                int i6 = SavingFragment.DEFAULT_FLAG;
                savingFragment.getClass();
                // Loading shows state 1 and an error shows state 3, each returning before the
                // product data is read.
                if (resource4.isLoading()) {
                    savingFragment.stateHandler.setState(1);
                    return;
                }
                if (resource4.isError()) {
                    savingFragment.stateHandler.setState(3);
                    return;
                }
                List list2 = (List) resource4.data;
                // A first product without a rate skips the query for activatable products
                boolean z = false;
                if (list2 != null && list2.size() > 0) {
                    FinanceProductInfo financeProductInfo = (FinanceProductInfo) list2.get(0);
                    // Only an empty rate or exactly "0%" counts as no rate; "0.0%" or "5%" does
                    // not, and a list that is null or empty never sets z.
                    if (financeProductInfo != null && (TextUtils.isEmpty(financeProductInfo.getProductRateValue()) || TextUtils.equals("0%", financeProductInfo.getProductRateValue()))) {
                        z = true;
                    }
                }
                if (!z) {
                    SavingViewModel savingViewModel = savingFragment.viewModel;
                    String str2 = savingFragment.fundsLenderId;
                    // The LiveData is set to loading before the request is sent, so its observers
                    // see loading before the SavingListCallback result.
                    savingViewModel.activatableProductsLiveData.setValue(Resource.loading());
                    new QuerySavingActivatableProductRepository(true, str2).sendRequest(new SavingListCallback(savingViewModel));
                }
                if (resource4.isSuccess()) {
                    savingFragment.stateHandler.setState(2);
                    // A non-empty list, or any list after the first load, is submitted; an empty
                    // or null list on the first load instead hides the recycler view, the empty
                    // hint and the loading layout and shows state 4.
                    if ((list2 != null && !list2.isEmpty()) || !savingFragment.isFirstLoad) {
                        savingFragment.adapter.submitList(list2);
                        return;
                    }
                    savingFragment.binding.recyclerView.setVisibility(8);
                    savingFragment.binding.emptyHint.setVisibility(8);
                    savingFragment.binding.loadingLayout.getRoot().setVisibility(8);
                    savingFragment.stateHandler.setState(4);
                    return;
                }
                return;
            default:
                CheckStandFragment checkStandFragment = (CheckStandFragment) this.target;
                OdConfirmDisplay odConfirmDisplay = (OdConfirmDisplay) obj;
                // confirmPending is a one-shot flag: only the first display after it is set gets
                // the view model's sendText as its button text and is shown, and later emissions
                // are ignored until the flag is set again.
                if (checkStandFragment.confirmPending) {
                    checkStandFragment.confirmPending = false;
                    odConfirmDisplay.setButtonText(checkStandFragment.viewModel.sendText);
                    checkStandFragment.showConfirm(odConfirmDisplay);
                    return;
                }
                return;
        }
    }
}
