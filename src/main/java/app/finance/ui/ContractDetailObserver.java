/*
 * Watches a LiveData of Resource results for a loan statement query and, once it succeeds, opens
 * the contract detail page with the statement, contract, bank code and contract id. Every update
 * is first passed to the loading handler. An error or a success detaches the observers, so the
 * page opens at most once per query, while any other state only updates loading.
 */
package app.finance.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.route.RouteUtils;

import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import app.resource.Resource;
import resource.ResourceHelper;

public final class ContractDetailObserver implements Observer {
    public final FragmentActivity activity;
    public final LiveData liveData;
    public final String repaymentAmount;
    public final LoanContractsInfo contractInfo;
    public final String bankCode;
    public final String contractId;
    public final int requestCode = 1113;

    public ContractDetailObserver(LoanContractDetailActivity activity, MutableLiveData liveData, String repaymentAmount, LoanContractsInfo contractInfo, String bankCode, String contractId) {
        this.activity = activity;
        this.liveData = liveData;
        this.repaymentAmount = repaymentAmount;
        this.contractInfo = contractInfo;
        this.bankCode = bankCode;
        this.contractId = contractId;
    }

    @Override
    public void onChanged(Object newData) {
        int requestCode = this.requestCode;
        Resource resource = (Resource) newData;
        FragmentActivity fragmentActivity = this.activity;
        ResourceHelper.handleLoading(fragmentActivity, resource, true);
        if (resource.isError()) {
            // This removes every observer the activity owns on this LiveData, not only this one,
            // so no later value is handled.
            this.liveData.removeObservers(fragmentActivity);
            ResourceHelper.showError(resource);
        } else if (resource.isSuccess()) {
            LoanStatementResp loanStatementResp = (LoanStatementResp) resource.data;
            this.liveData.removeObservers(fragmentActivity);
            // The amount given to the constructor replaces whatever amount the response carried,
            // before the response is serialized into the extras.
            loanStatementResp.setRepaymentAmount(this.repaymentAmount);
            // The 2 is only an initial capacity; the bundle still holds all four entries put
            // below.
            Bundle extras = new Bundle(2);
            extras.putSerializable("loanStatementResp", loanStatementResp);
            extras.putSerializable("loanContractsInfo", this.contractInfo);
            extras.putString("bankCode", this.bankCode);
            extras.putString("contractId", this.contractId);
            RouteUtils.routeWithParams(fragmentActivity, "/finance/contractDetail", extras, null, 0, requestCode);
        }
    }
}
