/*
 * Reports a switch request through BiometricSwitchViewModel: errors mapped by ErrorMappingObserver
 * go to error, and onComplete clears loading, which the parent also calls after an error.
 */
package app.biometric;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;

import app.network.ErrorMappingObserver;

public final class FaceSwitchObserver extends ErrorMappingObserver<BaseResp> {
    public final BiometricSwitchViewModel viewModel;

    public FaceSwitchObserver(BiometricSwitchViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void showError(BaseException e) {
        viewModel.error.setValue(e);
    }
    @Override
    public void onComplete() {
        viewModel.loading.setValue(false);
    }
    @Override
    public void onNext(BaseResp resp) {
        // Any emitted response counts as success and sets biometricSwitchSetting to true; its
        // contents are not inspected.
        viewModel.biometricSwitchSetting.setValue(true);
    }
}
