/*
 * Request view that receives a plain BaseResp result.
 */
package app.bank.view;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import garsarex.presenter.RequestView;

public interface BaseRespCallback extends RequestView {
    void onBaseResp(BaseResp baseResp);
}
