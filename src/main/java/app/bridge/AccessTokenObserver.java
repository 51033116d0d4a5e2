package app.bridge;

import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;
import com.huawei.digitalpayment.customer.viewlib.view.PayLoadingDialog;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessTokenObserver implements reactive.core.ObserverSink {
    public final GetMiniAppTokenHandler handler;
    public final PayLoadingDialog dialog;
    public final JSONObject result;

    @Override
    public void onNext(Object o) {
        GetH5AccessTokenResp resp = (GetH5AccessTokenResp) o;
        GetMiniAppTokenHandler handler = this.handler;
        JSONObject result = this.result;
        this.dialog.dismiss();
        try {
            result.put("token", resp.getAccessToken());
            handler.callback.success(result);
        } catch (JSONException e) {
            handler.callback.fail();
            ChatLogger.logDebug(e.toString());
        }
    }

    public AccessTokenObserver(GetMiniAppTokenHandler getMiniAppTokenHandler, PayLoadingDialog payLoadingDialog,
            JSONObject jsonObject) {
        this.handler = getMiniAppTokenHandler;
        this.dialog = payLoadingDialog;
        this.result = jsonObject;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        this.dialog.dismiss();
        this.handler.callback.fail();
    }

    @Override
    public void onSubscribe(reactive.disposables.Disposable disposable) {
    }
}
