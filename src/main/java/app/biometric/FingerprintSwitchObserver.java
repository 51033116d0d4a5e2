/*
 * Reports a switch request through BiometricSwitchViewModel: mapped errors go to error, and
 * completion, also reached after an error through ErrorMappingObserver, sets loading to false.
 */
package app.biometric;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;

import app.network.ErrorMappingObserver;

public final class FingerprintSwitchObserver extends ErrorMappingObserver<BaseResp> {
    public final BiometricSwitchViewModel viewModel;
    public FingerprintSwitchObserver (BiometricSwitchViewModel biometricViewModel){
        this.viewModel = biometricViewModel;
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
    public void onNext(BaseResp response) {
        // Any emitted response counts as success and sets faceLoginSwitch to true, whatever the
        // response holds.
        viewModel.faceLoginSwitch.setValue(true);
    }
}
