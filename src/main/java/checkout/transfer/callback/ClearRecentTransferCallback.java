/*
 * After the base callback handles a successful clear, the cached recent-transfer query for the
 * number saved under recent_login_phone_number is evicted and viewModel.recentTransfers is set to
 * null, so observers no longer see the old list.
 */
package checkout.transfer.callback;

import app.common2.ConfigStore;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.p2ptransfer.repository.QueryRecentTransferRepository;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;

public class ClearRecentTransferCallback extends BaseViewModel.SuperCallback<BaseResp> {

    public final SendMoneyInputPhoneViewModel viewModel;

    public ClearRecentTransferCallback(SendMoneyInputPhoneViewModel viewModel) {
        // SuperCallback is an inner class of BaseViewModel, so the view model supplies its
        // enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseResp baseResp) {
        super.onSuccess(baseResp);
        int cacheFlag = QueryRecentTransferRepository.cacheFlag;
        // Drop the cached recent-transfer list of the logged-in number
        BaseRepository.clearApiCache(ConfigStore.getDefaultStore().getString("recent_login_phone_number") + "_v1/ethiopia/queryRecentTransfer");
        viewModel.recentTransfers.setValue(null);
    }
}
