package topup;

import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.bean.TopUpResp;
import com.huawei.digitalpayment.topup.view.PayLoadingDialog;
import com.huawei.digitalpayment.topup.viewmodel.TopUpViewModel;

import reactive.core.ObserverSink;

import app.common2.ConfigStore;

import security.SecurityConfig;

import reactive.disposables.Disposable;

/**
 * Observer for the top-up price request: on subscribe it shows a PayLoadingDialog unless
 * SecurityConfig.hideLoading is set, each response's page data is cached under "TopUpBean" and
 * pushed into the view model's topUpBean, and complete or error dismisses the dialog. The dialog
 * lives in a static field, so a second subscription replaces the reference the first one would
 * dismiss. hideLoading is read in each callback and must not change between subscribe and finish.
 */
public final class TopUpObserver implements ObserverSink {
    public final FragmentActivity activity;
    public final TopUpViewModel viewModel;

    public TopUpObserver(FragmentActivity activity, TopUpViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete() {
        // Complete and error both dismiss, since a stream ends with only one of them.
        if (!SecurityConfig.hideLoading) SecurityConfig.loadingDialog.dismiss();
    }

    @Override
    public final void onError(Throwable error) {
        if (!SecurityConfig.hideLoading) SecurityConfig.loadingDialog.dismiss();
    }

    @Override
    public final void onNext(Object value) {
        // Throws ClassCastException if the stream emits anything other than a TopUpResp.
        TopUpResp resp = (TopUpResp) value;
        ConfigStore.getDefaultStore();
        // Cached first so later readers of the "TopUpBean" key see the same data the view model
        // receives.
        ConfigStore.putSerializable(resp.getTopUpPageData(), "TopUpBean");
        TopUpBean topUpPageData = resp.getTopUpPageData();
        this.viewModel.topUpBean.setValue(topUpPageData);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (!SecurityConfig.hideLoading) {
            // A new dialog each subscription, shown under the fragment tag "topUp".
            SecurityConfig.loadingDialog = new PayLoadingDialog();
            SecurityConfig.loadingDialog.show(this.activity.getSupportFragmentManager(), "topUp");
        }
    }
}
