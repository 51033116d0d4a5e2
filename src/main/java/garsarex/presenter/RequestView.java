/*
 * Callbacks that BasePresenter's view type must implement to receive errors, messages and
 * responses.
 */
package garsarex.presenter;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public interface RequestView {
    void showError(String errMsg);

    void showMessage(String msg);

    void onResponse(BaseResp resp);
}
