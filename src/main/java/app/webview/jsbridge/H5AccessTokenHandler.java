/*
 * Fetches an access token for an app id supplied by the page and returns it to a JavaScript
 * function. onMessage shows a loading dialog and sends an H5RequestPinRepository request. On error
 * the callback shows a toast with the message, and on success it passes the token to the function
 * named in "functionCallBackName". Both outcomes dismiss the loading dialog.
 */
package app.webview.jsbridge;

import request.RequestCallback;
import toast.ToastUtils2;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;
import com.huawei.webview.WebViewActivity;
import com.huawei.webview.repository.H5RequestPinRepository;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * js调用 获取accessToken
 */
public final class H5AccessTokenHandler extends JsBridgeHandler {
    @Override
    public final String getEventName() {
        return "js_fun_h5GetAccessToken";
    }

    @Override
    public final void onMessage(final JSONObject object) {
        String appId = object.optString("appid");
        // host is cast to WebViewActivity here and again in each callback, so this handler works
        // only when that activity is the host.
        DialogManager.showLoading((WebViewActivity) host);
        H5RequestPinRepository repository = new H5RequestPinRepository(appId);
        repository.sendRequest(new RequestCallback<GetH5AccessTokenResp>() {
            @Override
            public void onLoading(GetH5AccessTokenResp data) {

            }

            @Override
            public void onError(BaseException exception) {
                ToastUtils2.show(1, exception.getMessage());
                DialogManager.dismissLoading(((WebViewActivity) host).getSupportFragmentManager());
            }

            @Override
            public void onSuccess(GetH5AccessTokenResp data) {
                DialogManager.dismissLoading(((WebViewActivity) host).getSupportFragmentManager());
                // The page receives the bare token string as the argument, not a JSON object.
                evaluateJs(object.optString("functionCallBackName"), data.getAccessToken());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
