/*
 * Handles the group pocket-money response. It stores the response on HomeViewModel, merges it into
 * the home, life and apps function lists already held in LiveData, and then reports it through
 * pocketMoneyResult. A failure only goes to pocketMoneyResult as Resource.error.
 */
package app.home3;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.GroupReceivePocketMoneyResp;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class GroupReceivePocketMoneyCallback implements RequestCallback {
    private final HomeViewModel viewModel;

    public GroupReceivePocketMoneyCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object resultData) {

    }

    @Override
    public final void onSuccess(Object resultData) {
        GroupReceivePocketMoneyResp response = (GroupReceivePocketMoneyResp) resultData;
        HomeViewModel viewModel = this.viewModel;
        // Keeping the response lets HomeConfigCallback apply it again when a config that arrives
        // later rebuilds the menus.
        viewModel.pocketMoneyResp = response;

        // home新增群红包数据
        HomeViewModel.applyPocketMoney(
            response, viewModel.dynamicMenu.getValue(),
            viewModel.lifeFunctions.getValue(), viewModel.appsFunctions.getValue()
        );
        viewModel.pocketMoneyResult.setValue(Resource.success(response));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.pocketMoneyResult.setValue(Resource.error(e));
    }

    @Override
    public final void onComplete() {
    }
}
