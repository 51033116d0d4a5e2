/*
 * A RequestView that also receives each BaseResp result through onResult.
 */
package app.callback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import garsarex.presenter.RequestView;

public interface BaseRespCallback extends RequestView {
    void onResult(BaseResp baseResp);
}
