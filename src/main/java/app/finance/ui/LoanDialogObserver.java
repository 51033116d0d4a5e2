/*
 * Watches a LiveData of Resource results for a loan statement query and, on success, shows a
 * repayment amount popup built from the statement. An error or a success detaches the activity's
 * observers, so one query shows at most one popup or one error. A back-press callback is tied to
 * the popup: it is registered disabled, enabled after the popup is shown, and disabled again by
 * DialogDismissListener when the popup closes.
 */
package app.finance.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import finance.repay.RepayAmountPop;

import app.resource.Resource;
import resource.ResourceHelper;

public final class LoanDialogObserver implements Observer {
    public final FragmentActivity activity;
    public final LiveData liveData;
    public final int position;
    public final String source;
    public final LoanContractsInfo contractInfo;

    public LoanDialogObserver(FragmentActivity activity, MutableLiveData liveData, int position, String source, LoanContractsInfo contractInfo) {
        this.activity = activity;
        this.liveData = liveData;
        this.position = position;
        this.source = source;
        this.contractInfo = contractInfo;
    }

    @Override
    public void onChanged(Object newData) {
        int position = this.position;
        LoanContractsInfo contractInfo = this.contractInfo;
        Resource resource = (Resource) newData;
        FragmentActivity fragmentActivity = this.activity;
        ResourceHelper.handleLoading(fragmentActivity, resource, true);
        if (resource.isError()) {
            this.liveData.removeObservers(fragmentActivity);
            ResourceHelper.showError(resource);
        } else if (resource.isSuccess()) {
            LoanStatementResp loanStatementResp = (LoanStatementResp) resource.data;
            this.liveData.removeObservers(fragmentActivity);
            // The popup's amount comes from the response itself, whereas ContractDetailObserver
            // replaces it with its own.
            RepayAmountPop dialog = new RepayAmountPop(fragmentActivity, loanStatementResp.getRepaymentAmount(), loanStatementResp, position, contractInfo);
            dialog.bankCode = this.source;
            LoanBackPressCallback backPressCallback = new LoanBackPressCallback(dialog);
            // With the activity as owner, the callback is removed when the activity is destroyed.
            // Each successful query adds another callback, which stays disabled after its popup
            // closes.
            fragmentActivity.getOnBackPressedDispatcher().addCallback(fragmentActivity, backPressCallback);
            String appId = FinanceUtils.getAppId();
            dialog.appId = appId;
            // The currency label is set before showPop, so it is in place when the popup appears.
            dialog.binding.tvCurrency.setText(FinanceUtils.getCurrency());
            dialog.showPop(fragmentActivity);
            backPressCallback.setEnabled(true);
            dialog.setOnDismissListener(new DialogDismissListener(backPressCallback));
        }
    }
}
