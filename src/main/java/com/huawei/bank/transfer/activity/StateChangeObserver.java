/*
 * Handles LiveData emissions for five screens, chosen by the constructor's type. Type 0 reacts to
 * a newly selected bank on the transfer screen, 1 to loaded top-up operators, 2 to the finance
 * service fragment's loan flag and 3 to the locked saving total. Any other type fills the block or
 * favourite list. Target and the emitted value are cast to the types each case expects, so they
 * must be paired correctly when the observer is created. The observer keeps no state of its own;
 * each case writes into the fields and views of its target.
 */
package com.huawei.bank.transfer.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.bank.databinding.ActivityTransferToWalletBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentServiceBinding;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBinding;

import app.resource.Resource;
import resource.ResourceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Observer whose behaviour is chosen by {@code type}; {@code target} is the owning screen or component.
 */
public final class StateChangeObserver implements Observer {

    public final int type;
    public final Object target;

    public StateChangeObserver(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object object) {
        switch (type){
            case 0:
                final TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) this.target;
                final TransferBankAccount bankAccount = (TransferBankAccount) object;

                ((ActivityTransferToWalletBinding) transferToWalletActivity.binding).inputBank.getEditText().setText(bankAccount.getBankNameI18n());
                // After the bank name is shown, confirm enablement is recomputed from the account
                // text currently entered, and then the recent accounts are refreshed.
                transferToWalletActivity.updateConfirmEnabled(((ActivityTransferToWalletBinding) transferToWalletActivity.binding).inputAccount.getText());
                transferToWalletActivity.refreshRecentAccounts();
                break;
            case 1:
                final TopUpActivity topUpActivity = (TopUpActivity) this.target;
                final List operators = (List) object;
                // Only a non-null operator list triggers onOperatorsLoaded, and the list itself is
                // not passed to it.
                if (operators == null) {
                } else {
                    topUpActivity.onOperatorsLoaded();
                }
                break;
            case 2:
                final FinanceServiceFragment financeServiceFragment = (FinanceServiceFragment) this.target;
                final Boolean isZilLoan = (Boolean) object;
                // The Boolean is unboxed directly; false leaves both limit rows as they were.
                if (isZilLoan) {
                    // The label text depends on bankCode: "CBE" picks one string resource and any
                    // other code picks the other.
                    String key1 = financeServiceFragment.getString(TextUtils.equals("CBE", financeServiceFragment.bankCode) ? com.huawei.ethiopia.finance.R.string.max_telebirr_enderase_limit : com.huawei.ethiopia.finance.R.string.max_mela_limit);
                    FinanceFragmentServiceBinding binding = financeServiceFragment.binding;
                    financeServiceFragment.showAmount("KEY_LOAN_MAX_LIMIT", key1, binding.maxLimitLabel, binding.maxLimitAmount);
                    key1 = financeServiceFragment.getString(TextUtils.equals("CBE", financeServiceFragment.bankCode) ? com.huawei.ethiopia.finance.R.string.avalabile_telebirr_enderase_limit : com.huawei.ethiopia.finance.R.string.avaliable_mela_limit);
                    FinanceFragmentServiceBinding binding3 = financeServiceFragment.binding;
                    // The maximum limit row is filled before the available limit row, and each
                    // uses its own key.
                    financeServiceFragment.showAmount("KEY_AVAILABLE_MELA_LIMIT", key1, binding3.availableLimitLabel, binding3.availableLimitAmount);
                }
                break;
            case 3:
                final LockedSavingAccountActivity lockedSavingAccountActivity = (LockedSavingAccountActivity) this.target;
                final Resource resource = (Resource) object;
                // The data is read without checking the resource state, so any emission with null
                // data is skipped whatever its state.
                final FinanceProductListResp financeProductListResp = (FinanceProductListResp) resource.data;
                if (financeProductListResp != null) {
                    lockedSavingAccountActivity.totalBalance = financeProductListResp.getTotalBalance();
                    // The new total is stored before the balance view is refreshed; a null
                    // response keeps the previous total.
                    lockedSavingAccountActivity.updateBalanceView(lockedSavingAccountActivity.getBalanceState());
                }
                break;
            default:
                final BlackOrFavorListActivity blackOrFavorListActivity = (BlackOrFavorListActivity) this.target;
                final Resource resource2 = (Resource) object;
                // Loading handling runs for every state; only a success touches the list views.
                ResourceHelper.handleLoading(blackOrFavorListActivity, resource2, true);
                if (resource2.isLoading()) {
                } else if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                } else {
                    if (resource2.isSuccess()) {
                        BlackOrFavResp datas = (BlackOrFavResp) resource2.data;
                        List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean> list = datas.getPaymentConsumerRelateIdentityModelList();
                        // A missing list is treated as empty, so the empty view shows and the
                        // count reads 0.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // blockAll drives the switch icon: open when true, closed when false.
                        blackOrFavorListActivity.blockAll = datas.isBlockAll();
                        ((ActivityBlackOrFavorListBinding) blackOrFavorListActivity.binding).ivSwitch.setImageResource(blackOrFavorListActivity.blockAll ? com.huawei.requestmoney.R.mipmap.icon_switch_open : com.huawei.requestmoney.R.mipmap.icon_switch_close);
                        ((ActivityBlackOrFavorListBinding) blackOrFavorListActivity.binding).llNoRequestMoneyHistory.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        // Example: listType "BLACK" with three entries sets the count to "3 "
                        // followed by the blocked string. Any other listType, including null or
                        // empty, uses the favourite string. Locale.ENGLISH keeps the number in
                        // ASCII digits whatever the device locale.
                        if (!TextUtils.isEmpty(blackOrFavorListActivity.listType) && TextUtils.equals(blackOrFavorListActivity.listType, "BLACK")) {
                            ((ActivityBlackOrFavorListBinding) blackOrFavorListActivity.binding).tvCount.setText(String.format(Locale.ENGLISH, "%d %s", list.size(), blackOrFavorListActivity.getString(com.huawei.requestmoney.R.string.blocked)));
                        } else {
                            ((ActivityBlackOrFavorListBinding) blackOrFavorListActivity.binding).tvCount.setText(String.format(Locale.ENGLISH, "%d %s", list.size(), blackOrFavorListActivity.getString(com.huawei.requestmoney.R.string.favorite)));
                        }
                        // The adapter gets the same list that was used for the count, so the count
                        // and the rows agree.
                        blackOrFavorListActivity.listAdapter.setList(list);
                    }
                }
                break;
        }
    }
}
