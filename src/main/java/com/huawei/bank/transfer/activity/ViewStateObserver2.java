/*
 * Dispatches LiveData emissions to one of eight screens by the case index fixed at construction.
 * The screens are the selected transfer bank, the Visa PIN query result, the home balance header,
 * the fingerprint-login switch, the bill list, the savings list, the deposit amount and the
 * checkout result. onChanged casts the stored target and the value to what the case expects and
 * updates views, adapters or loading state. The Visa PIN case returns its result to the caller and
 * finishes.
 */
package com.huawei.bank.transfer.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.huawei.bank.databinding.ActivityTransferToBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.activity.PinOfVisaActivity;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeHeaderBinding;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import loadstatus.AdapterViewBinder;
import app.listener.HomeActionClickListener;
import app.resource.Resource;
import resource.ResourceHelper;

import java.util.List;

public final class ViewStateObserver2 implements Observer {
    /**
     * Values 0 to 6 select the listed cases; any other value reaches the checkout branch.
     */
    public final int caseIndex;
    public final Object target;

    /**
     * The target must be of the type the chosen case casts to, or the first emission throws
     * ClassCastException.
     */
    public ViewStateObserver2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 8 is View.GONE; only the deposit-amount case reads it, changing it to 0 (View.VISIBLE)
        // for a non-empty amount.
        int visibility = 8;
        switch (this.caseIndex) {
            case 0:
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity) this.target;
                TransferBankAccount transferBankAccount = (TransferBankAccount) obj;
                int transferDefaultCode = TransferToBankActivity.DEFAULT_CODE;
                ((ActivityTransferToBankBinding) transferToBankActivity.binding).etBank.getEditText().setText(transferBankAccount.getBankNameI18n());
                transferToBankActivity.updateConfirmButton(((ActivityTransferToBankBinding) transferToBankActivity.binding).etAccountNumber.getText());
                transferToBankActivity.refreshAccountList();
                return;
            case 1:
                PinOfVisaActivity pinOfVisaActivity = (PinOfVisaActivity) this.target;
                Resource viewState = (Resource) obj;
                int visaDefaultType = PinOfVisaActivity.DEFAULT_TYPE;
                // The loading dialog is shown or dismissed on every state; an error shows its
                // message inline and clears the PIN entry so it must be typed again.
                if (viewState.isLoading()) {
                    DialogManager.showLoading(true, pinOfVisaActivity.getSupportFragmentManager());
                } else {
                    DialogManager.dismissLoading(pinOfVisaActivity.getSupportFragmentManager());
                }
                if (viewState.isError()) {
                    pinOfVisaActivity.binding.tvError.setText(viewState.getErrorMessage());
                    pinOfVisaActivity.binding.pinInputView.clear();
                }
                if (viewState.isSuccess()) {
                    QueryVisaResp queryVisaResp = (QueryVisaResp) viewState.data;
                    Intent intent = new Intent();
                    intent.putExtra("queryVisaResp", queryVisaResp);
                    // -1 is Activity.RESULT_OK; the Visa query response goes back to the caller in
                    // the queryVisaResp extra before the screen closes.
                    pinOfVisaActivity.setResult(-1, intent);
                    pinOfVisaActivity.finish();
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                List<HomeBalance> list = (List) obj;
                int homeDefaultIndex = HomeFragment.DEFAULT_INDEX;
                // A null or empty list leaves the balance header as it was.
                if (list != null && !list.isEmpty()) {
                    int maxTitleWidth = 0;
                    // Each balance is matched by substrings of its forward. home_balance is not a
                    // substring of home_reward_balance, so a reward forward fills only the reward
                    // row, while a forward holding both markers would fill both rows.
                    for (HomeBalance homeBalance : list) {
                        String currencySuffix = " (" + homeBalance.getCurrency() + ")";
                        if (homeBalance.getForward().contains("home_balance")) {
                            int balanceRes = R.string.designstandard_balance;
                            homeBalance.setAccountTypeNameDisplay(homeFragment.getString(balanceRes));
                            String balanceTitle = homeFragment.getString(balanceRes);
                            homeFragment.binding.headerBinding.tvBalance.setText(balanceTitle);
                            // The main title and its currency suffix go to separate views, while
                            // the reward title is one string with the suffix appended; example:
                            // currency USD gives the suffix " (USD)".
                            homeFragment.binding.headerBinding.tvBalanceUnit.setText(currencySuffix);
                            maxTitleWidth = (int) Math.max((double) maxTitleWidth, (double) homeFragment.binding.headerBinding.tvBalance.getPaint().measureText(balanceTitle));
                            Homev6HomeHeaderBinding homev6HomeHeaderBinding = homeFragment.binding.headerBinding;
                            homeFragment.bindBalance(homeBalance, homev6HomeHeaderBinding.tvBalanceValue, homev6HomeHeaderBinding.ivBalanceEye, true);
                            homeFragment.binding.headerBinding.tvBalance.setOnClickListener(new HomeActionClickListener(homeFragment, homeBalance, 1));
                        }
                        if (homeBalance.getForward().contains("home_reward_balance")) {
                            int rewardRes = R.string.homev5_reward;
                            homeBalance.setAccountTypeNameDisplay(homeFragment.getString(rewardRes));
                            String rewardTitle = homeFragment.getString(rewardRes) + currencySuffix;
                            homeFragment.binding.headerBinding.tvRewardBalance.setText(rewardTitle);
                            maxTitleWidth = (int) Math.max((double) maxTitleWidth, (double) homeFragment.binding.headerBinding.tvRewardBalance.getPaint().measureText(rewardTitle));
                            Homev6HomeHeaderBinding homev6HomeHeaderBinding2 = homeFragment.binding.headerBinding;
                            homeFragment.bindBalance(homeBalance, homev6HomeHeaderBinding2.tvRewardBalanceValue, homev6HomeHeaderBinding2.ivRewardBalanceEye, false);
                            homeFragment.binding.headerBinding.tvRewardBalance.setOnClickListener(new HomeActionClickListener(homeFragment, homeBalance, 1));
                        }
                    }
                    return;
                }
                return;
            case 3:
                BiometricSwitchActivity biometricSwitchActivity = (BiometricSwitchActivity) this.target;
                biometricSwitchActivity.binding.cbFingerprintLogin.setActivated((Boolean) obj);
                return;
            case 4:
                PayBillActivity payBillActivity = (PayBillActivity) this.target;
                List billList = (List) obj;
                int payBillFlag = PayBillActivity.DEFAULT_FLAG;
                try {
                    // submitList and refreshList are guarded together, so an exception from either
                    // is logged and that emission is dropped.
                    payBillActivity.adapter.submitList(billList);
                    payBillActivity.refreshList();
                    return;
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                    return;
                }
            case 5:
                SavingActivity savingActivity = (SavingActivity) this.target;
                Resource resource = (Resource) obj;
                int savingCode = SavingActivity.DEFAULT_CODE;
                ResourceHelper.handleLoading(savingActivity, resource, true);
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                    // An error, a successful empty list and a non-empty list set three different
                    // loading-controller states.
                    savingActivity.loadingController.showState(3);
                    return;
                } else if (resource.isSuccess()) {
                    savingActivity.adapter.submitList((List) resource.data);
                    AdapterViewBinder.LoadingController loadingController = savingActivity.loadingController;
                    // Emptiness is judged by the adapter's item count read right after submitList,
                    // not by the emitted list.
                    if (savingActivity.adapter.getItemCount() == 0) {
                        loadingController.showState(4);
                    } else {
                        loadingController.showState(2);
                    }
                    return;
                } else {
                    return;
                }
            case 6:
                DepositCashAgentActivity depositCashAgentActivity = (DepositCashAgentActivity) this.target;
                String str = (String) obj;
                int depositFlag = DepositCashAgentActivity.DEFAULT_FLAG;
                // Null or empty text offers the set-amount action and leaves the amount row
                // hidden; any text offers clear-amount and shows the row.
                if (TextUtils.isEmpty(str)) {
                    depositCashAgentActivity.binding.tvSetAmount.setText(depositCashAgentActivity.getString(com.huawei.module_cash.R.string.designstandard_set_amount));
                } else {
                    depositCashAgentActivity.binding.tvSetAmount.setText(depositCashAgentActivity.getString(com.huawei.module_cash.R.string.designstandard_clear_amount));
                    visibility = 0;
                }
                depositCashAgentActivity.binding.llAmount.setVisibility(visibility);
                depositCashAgentActivity.binding.tvAmount.setText(str);
                // The QR container is invalidated so it redraws with the new amount text.
                depositCashAgentActivity.binding.clQrcode.invalidate();
                return;
            default:
                CheckStandFragment checkStandFragment = (CheckStandFragment) this.target;
                CheckoutResp checkoutResp = (CheckoutResp) obj;
                int checkStandFlag = CheckStandFragment.DEFAULT_FLAG;
                // The checkout response is passed unchanged to the fragment, which renders the
                // result.
                checkStandFragment.showCheckoutResult(checkoutResp);
                return;
        }
    }
}
