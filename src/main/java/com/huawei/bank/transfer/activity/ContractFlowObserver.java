/*
 * Turns LiveData emissions into screen updates for six unrelated screens: onChanged picks one
 * branch by the caseIndex fixed at construction and casts target to the type that branch expects.
 * Every branch except case 4 receives a Resource wrapper and acts on its loading, error or success
 * state; case 4 receives a CheckoutResp directly. Each branch writes the result into the target's
 * fields and then calls that target's own refresh, display or navigation methods. A caseIndex
 * paired with the wrong target type fails with ClassCastException on the first emission.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.huawei.common.display.DisplayItem;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityContractDetailBinding;
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;
import com.huawei.module_checkout.launchpin.LaunchPinHelper;
import com.huawei.module_checkout.launchpin.LaunchPinPayActivity;
import app.report.ReportTracker;
import repayment.RepaymentPinCallback;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;
import config.AppConfig;
import toast.ToastUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own beyond the two final fields, so every emission reads the target's
 * current fields afresh.
 */
public final class ContractFlowObserver implements Observer {

    /**
     * Values 0 to 4 select a numbered case, and any other value falls through to the default
     * LaunchPinPayActivity branch.
     */
    public final int caseIndex;

    /**
     * Typed as Object, so each branch casts it and relies on the caller having passed the matching
     * screen.
     */
    public final Object target;

    /**
     * The target comes first and the branch selector second, which is the reverse of the field
     * order.
     */
    public ContractFlowObserver(Object obj, int i) {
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
                // Success stores the new account list and an error keeps the old one, but both
                // still redraw the recent accounts; loading emissions return before the redraw.
                if (resource.isSuccess()) {
                    transferToWalletActivity.bankAccounts = (List) resource.data;
                } else if (!resource.isError()) {
                    return;
                }
                transferToWalletActivity.refreshRecentAccounts();
                return;
            case 1:
                ContractDetailActivity contractDetailActivity = (ContractDetailActivity) this.target;
                Resource resource2 = (Resource) obj;
                int i2 = ContractDetailActivity.DEFAULT_CODE;
                contractDetailActivity.getClass();
                // Runs before the status checks so the loading indicator follows every emission,
                // including loading ones that fall through to the final return.
                ResourceHelper.handleLoading(contractDetailActivity, resource2, true);
                if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                    return;
                }
                if (resource2.isSuccess()) {
                    AdvancedRepayResp advancedRepayResp = (AdvancedRepayResp) resource2.data;
                    // The total is the repayment amount plus the advanced-repayment fee, added as
                    // decimals and shown in plain notation. "100" and "2.5" display "102.5", and
                    // "100" and "0" display "100". A non-numeric string throws NumberFormatException.
                    BigDecimal parseDouble = new BigDecimal(contractDetailActivity.repayment.getRepaymentAmount());
                    BigDecimal parseDouble2 = new BigDecimal(advancedRepayResp.getAdvancedRepaymentFee()).add(parseDouble);
                    ((ActivityContractDetailBinding) contractDetailActivity.binding).totalAmountText.setText(parseDouble2.toPlainString());
                    TextView textView = ((ActivityContractDetailBinding) contractDetailActivity.binding).currencyText;
                    AppConfig appConfig = AppConfig.instance;
                    textView.setText(appConfig.getCurrency());
                    // A null item list is replaced by a new empty list so the fee row can still be
                    // added, and the adapter then shows only that row.
                    List<DisplayItem> contractDetailItems = contractDetailActivity.contractDetail.getContractDetailItems();
                    if (contractDetailItems == null) {
                        contractDetailItems = new ArrayList<>();
                    }
                    // With an additional_fee text of "Additional fee" and currency "USD", the
                    // label reads "Additional fee(USD)", with no space before the parenthesis.
                    String feeLabel = contractDetailActivity.getString(R.string.additional_fee) + "(" + appConfig.getCurrency() + ")";
                    contractDetailItems.add(new DisplayItem(feeLabel, advancedRepayResp.getAdvancedRepaymentFee()));
                    // Replaces the adapter's whole data set, so the contract rows and the fee row
                    // appear together.
                    contractDetailActivity.adapter.setNewData(contractDetailItems);
                    return;
                }
                return;
            case 2:
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) this.target;
                Resource productsResource = (Resource) obj;
                int i5 = LoanProductsMarketActivity.PAGE_FLAG;
                loanProductsMarketActivity.getClass();
                // Only a successful emission replaces products with its data and refreshes.
                if (!productsResource.isSuccess()) {
                    return;
                }
                loanProductsMarketActivity.products = (List) productsResource.data;
                loanProductsMarketActivity.refreshProducts();
                return;
            case 3:
                SavingFragment savingFragment = (SavingFragment) this.target;
                Resource resource3 = (Resource) obj;
                int i3 = SavingFragment.DEFAULT_FLAG;
                savingFragment.getClass();
                // Reports the result of a deactivation request; handleLoading runs for every
                // status, and loading emissions end at the final return.
                ResourceHelper.handleLoading(savingFragment, resource3);
                if (resource3.isError()) {
                    BaseException baseException = resource3.exception;
                    // Only the response codes ERR4032 and ERR4033 show the server's own error
                    // message; every other error shows the generic retry text, and both paths
                    // record a "failed" event.
                    if ("ERR4032".equals(baseException.getResponseCode()) || "ERR4033".equals(baseException.getResponseCode())) {
                        DialogManager.showMessage(savingFragment.getChildFragmentManager(), resource3.getErrorMessage(), savingFragment.getString(R.string.ok));
                    } else {
                        DialogManager.showMessage(savingFragment.getChildFragmentManager(), savingFragment.getString(R.string.your_request_is_unsuccessful_please_try_again_later), savingFragment.getString(R.string.ok));
                    }
                    ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Finance_deaactivate", savingFragment.bankCode, "finance_saving", "failed");
                    return;
                }
                if (resource3.isSuccess()) {
                    ReportViewModel reportViewModel2 = ReportTracker.reportViewModel;
                    // On success the event is recorded before the toast and before the activity is
                    // finished, so the report is sent even though the screen then closes.
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Finance_deaactivate", savingFragment.bankCode, "finance_saving", "successful");
                    ToastUtils2.show(Toast.LENGTH_LONG, savingFragment.getString(R.string.deactivate_successful));
                    // Finishing the host activity, not just the fragment, closes the whole screen
                    // after a deactivation.
                    savingFragment.requireActivity().finish();
                    return;
                }
                return;
            case 4:
                CheckStandFragment checkStandFragment = (CheckStandFragment) this.target;
                CheckoutResp checkoutResp = (CheckoutResp) obj;
                // pendingCoupon is a one-shot flag: only the first checkout after it is set pushes
                // selectedCoupon into the view model's LiveData, and clearing it first stops later
                // checkouts from pushing again. A null selectedCoupon pushes nothing.
                if (checkStandFragment.pendingCoupon) {
                    checkStandFragment.pendingCoupon = false;
                    CheckStandViewModel checkStandViewModel = checkStandFragment.viewModel;
                    CouponBean couponBean = checkStandFragment.selectedCoupon;
                    if (couponBean != null) {
                        checkStandViewModel.selectedCoupon.setValue(couponBean);
                    } else {
                        checkStandViewModel.getClass();
                    }
                }
                // updatingCheckout brackets the showCheckout call, so code that reads the flag
                // during that call sees true and code that reads it afterwards sees false.
                checkStandFragment.updatingCheckout = true;
                checkStandFragment.showCheckout(checkoutResp);
                checkStandFragment.updatingCheckout = false;
                return;
            default:
                LaunchPinPayActivity launchPinPayActivity = (LaunchPinPayActivity) this.target;
                Resource resource4 = (Resource) obj;
                int i4 = LaunchPinPayActivity.DEFAULT_CODE;
                launchPinPayActivity.getClass();
                ResourceHelper.handleLoading(launchPinPayActivity, resource4, false);
                if (resource4.isError()) {
                    ResourceHelper.showError(resource4);
                    // On an error the PIN field is emptied, so the next attempt starts with blank
                    // input.
                    launchPinPayActivity.binding.pinInput.setText("");
                    return;
                } else {
                    if (resource4.isSuccess()) {
                        TransferResp transferResp = (TransferResp) resource4.data;
                        // A success with null data still finishes the PIN screen below, but opens
                        // no success page.
                        if (transferResp == null) {
                            LaunchPinHelper.getInstance().callback.getClass();
                        } else {
                            // Opens the common success page on behalf of the repayment confirmation screen
                            RepaymentPinCallback pinCallback = (RepaymentPinCallback) LaunchPinHelper.getInstance().callback;
                            // The cast requires the callback registered with LaunchPinHelper to be
                            // a RepaymentPinCallback; any other callback type throws
                            // ClassCastException here.
                            pinCallback.getClass();
                            Bundle bundle = new Bundle();
                            int finished = R.string.finished;
                            FinanceRepaymentConfirmationActivity confirmationActivity = pinCallback.activity;
                            // The success page gets the "finished" text for its button and the
                            // whole TransferResp as a Serializable extra.
                            bundle.putString("buttonText", confirmationActivity.getString(finished));
                            bundle.putSerializable("TransferResp", transferResp);
                            RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
                            // Routing comes first, then the confirmation screen and then the PIN
                            // screen are finished, so both close and only the success page remains
                            // above the earlier screens.
                            confirmationActivity.finish();
                        }
                        launchPinPayActivity.finish();
                        return;
                    }
                    return;
                }
        }
    }
}
