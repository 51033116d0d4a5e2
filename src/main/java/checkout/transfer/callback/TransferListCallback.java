/*
 * On success wraps the raw List in a success Resource and stores it in viewModel.transferRecords;
 * errors, loading and completion are ignored, so a failed request leaves the previous records in
 * place.
 */
package checkout.transfer.callback;

import request.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;
import app.resource.Resource;

import java.util.List;

public class TransferListCallback implements RequestCallback<List> {

    public final SendMoneyInputPhoneViewModel viewModel;

    public TransferListCallback(SendMoneyInputPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(BaseException baseException) {

    }

    @Override
    public void onLoading(List list) {

    }

    @Override
    public void onSuccess(List data) {
        viewModel.transferRecords.setValue(Resource.success(data));
    }
}
