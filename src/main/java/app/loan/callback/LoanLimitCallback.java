package app.loan.callback;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.LoanLimitResp;

import request.RequestCallback;
import session.SessionUtils;

/**
 * Keeps the loan limits under the keys the finance page shows them from (the ones
 * ActiveStateCallback clears for an inactive customer), then tells the page to show them.
 */
public final class LoanLimitCallback implements RequestCallback<LoanLimitResp> {

    public final ActiveStateCallback stateCallback;

    public LoanLimitCallback(ActiveStateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    @Override
    public void onSuccess(LoanLimitResp result) {
        if (result != null) {
            String prefix = stateCallback.userId + "_" + SessionUtils.getCurrentId() + "_";
            SPUtils.getInstance().put(prefix + "KEY_LOAN_MAX_LIMIT", result.getMaxLimit());
            SPUtils.getInstance().put(prefix + "KEY_AVAILABLE_MELA_LIMIT", result.getAvailableLimit());
        }
        stateCallback.viewModel.loadingState.setValue(true);
    }

    @Override
    public void onError(BaseException error) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(LoanLimitResp data) {
    }
}
