/*
 * Writes the request outcome into viewModel.applyResult, as a success Resource holding the
 * response or an error Resource holding the exception; loading and completion events change
 * nothing.
 */
package cash.deposit.callback;

import app.resource.Resource;
import request.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.module_cash.deposit.viewmodel.ApplyDepositVoucherViewModel;

// 申请存入Cash 请求数据回调
public class ApplyDepositVoucherCallback implements RequestCallback<BaseResp> {
    public final ApplyDepositVoucherViewModel viewModel;

    public ApplyDepositVoucherCallback(ApplyDepositVoucherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(BaseException baseException) {
        // The error Resource carries only the exception, with null as its data.
        viewModel.applyResult.setValue(Resource.error(baseException, null));
    }

    @Override
    public void onLoading(BaseResp baseResp) {

    }

    @Override
    public void onSuccess(BaseResp baseResp) {
        viewModel.applyResult.setValue(Resource.success(baseResp));
    }
}
