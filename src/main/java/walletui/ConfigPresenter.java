/*
 * Requests basic configuration for a list of config types and hands its JSON content to the view.
 * The call is chained with the io scheduler and the main-thread scheduler before the inline
 * observer is attached.
 */
package walletui;

import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import java.util.List;

import app.network2.ApiClient;
import app.schedule.AndroidSchedulers;
import garsarex.presenter.BasePresenter;
import reactive.core.ObserverSink;
import reactive.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ConfigPresenter extends BasePresenter<ConfigView> {
    public ConfigPresenter(ConfigView configView) {
        super(configView);
    }

    public final void fetchConfig(List<String> configTypes) {
        BasicConfigRequest basicConfigRequest = new BasicConfigRequest();
        basicConfigRequest.setConfigTypes(configTypes);
        ApiClient.createApi().queryBasicConfig(basicConfigRequest).g(Schedulers.io()).e(AndroidSchedulers.getMainThread()).a(new ObserverSink() {
            @Override
            public final void onSubscribe(Disposable handle) {}

            @Override
            public final void onNext(Object value) {
                BasicConfigResp basicConfigResp = (BasicConfigResp) value;
                // A response without JSON content is dropped without notice.
                if (basicConfigResp.getJsonContent() == null)
                    return;
                ConfigPresenter.this.view.showConfig(basicConfigResp.getJsonContent());
            }

            @Override
            public final void onError(Throwable throwable) {}

            @Override
            public final void onComplete() {}
        });
    }
}
