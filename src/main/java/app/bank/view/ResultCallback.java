/*
 * Request view receiving a BaseResp plus a failedBindAstpInfo string.
 */
package app.bank.view;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import garsarex.presenter.RequestView;

public interface ResultCallback extends RequestView {
    void onResult(BaseResp response, String failedBindAstpInfo);
}
