/*
 * Pushes a successful bank list into the view model's bannerList, wrapped with Resource.success.
 * Errors, loading and completion leave bannerList unchanged, so its observers see updates only on
 * success.
 */
package transfer;

import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.common.exception.BaseException;

import java.util.List;

import request.RequestCallback;

import app.resource.Resource;

public final class TransferBankListCallback implements RequestCallback {
    public final TransferToBankViewModel viewModel;

    public TransferBankListCallback(TransferToBankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        List validList = (List) data;
        viewModel.bannerList.setValue(Resource.success(validList));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(Object loading) {
    }

    @Override
    public void onError(BaseException e) {
    }
}
