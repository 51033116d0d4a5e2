/*
 * Handles the reply to an activation check for the finance service. When the account is active, it
 * starts two more requests. The first is a loan limit query, which is stored on the view model and
 * gets this object as its callback. The second is a saving-balance query whose ProductListCallback
 * fills the product list. When the account is inactive, it removes two cached limit values for
 * this user and then sets loadingState to true. Errors, completion and loading events do nothing.
 */
package app.loan.callback;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanLimitRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingBalanceRepository;
import request.RequestCallback;
import app.resource.Resource;
import session.SessionUtils;

/**
 * @Description: 判断用户是否激活
 *
 */
public final class ActiveStateCallback implements RequestCallback {

    public final FinanceServiceViewModel viewModel;
    public final String accountId;
    public final String userId;

    public ActiveStateCallback(FinanceServiceViewModel viewModel, String accountId, String userId) {
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Object data) {
        ActiveState result = (ActiveState) data;
        if (result.isActive()) {
            viewModel.loanLimitRepository = new QueryLoanLimitRepository(accountId);
            viewModel.loanLimitRepository.sendRequest(new LoanLimitCallback(this));
            // Loading is published before the balance request goes out, so observers see it before
            // ProductListCallback replaces it with a success or an error.
            viewModel.productsResult.setValue(Resource.loading());
            new QuerySavingBalanceRepository(userId, accountId)
                    .sendRequest(new ProductListCallback(viewModel));
        } else {
            // 未激活时清除缓存的额度
            String currentId = SessionUtils.getCurrentId();
            // Keys are built as userId_currentId_suffix, so only entries stored for this user
            // under the current session id are removed.
            SPUtils.getInstance().remove(userId + "_" + currentId + "_KEY_LOAN_MAX_LIMIT");
            SPUtils.getInstance().remove(userId + "_" + currentId + "_KEY_AVAILABLE_MELA_LIMIT");
            viewModel.loadingState.setValue(true);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
    }

    @Override
    public void onLoading(Object data) {
    }
}
