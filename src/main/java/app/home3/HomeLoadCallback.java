/*
 * Reacts to the home load request. On success the returned String is used as the config key, and a
 * HomeConfigCallback for that key and a UserBeanCallback are each passed to c0_2.b with the same
 * arguments. On failure the exception goes to loadError when that field is set.
 */
package app.home3;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.c0_2;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import request.RequestCallback;

public final class HomeLoadCallback implements RequestCallback {

    private final HomeViewModel viewModel;

    public HomeLoadCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object resultData) {
        // no op
    }

    @Override
    public final void onSuccess(Object resultData) {
        String key = (String) resultData;
        HomeViewModel viewModel = this.viewModel;
        HomeConfigCallback callback = new HomeConfigCallback(viewModel, key);
        c0_2.b(
            c0_2.e(-4, 10), callback, 0L, null
        );
        UserBeanCallback beanCallback = new UserBeanCallback(viewModel);
        c0_2.b(
            c0_2.e(-4, 10), beanCallback, 0L, null
        );
    }

    @Override
    public final void onError(BaseException e) {
        MutableLiveData<BaseException> error = viewModel.loadError;
        // If loadError is null, the error is dropped instead of throwing.
        if (null != error) {
            error.setValue(e);
        }
    }

    @Override
    public final void onComplete() {
        // no op
    }
}
