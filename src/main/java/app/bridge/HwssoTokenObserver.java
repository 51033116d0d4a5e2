/*
 * Delivers the H5 access token fetched by GetHwssoStringHandler to that handler's stored callback,
 * under "xm_string_callback_key".
 */
package app.bridge;

import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class HwssoTokenObserver implements reactive.core.ObserverSink {
    /**
     * Used only for its callback field, which the handler sets before starting the request.
     */
    public final GetHwssoStringHandler handler;
    public final JSONObject result;

    @Override
    public void onNext(Object o) {
        GetH5AccessTokenResp resp = (GetH5AccessTokenResp) o;
        GetHwssoStringHandler getHwssoStringHandler = this.handler;
        JSONObject jsonObject = this.result;

        // A JSONException is logged and turns the call into fail; otherwise the filled object goes
        // to success.
        try {
            jsonObject.put("xm_string_callback_key", resp.getAccessToken());
            getHwssoStringHandler.callback.success(jsonObject);
        } catch (JSONException e) {
            getHwssoStringHandler.callback.fail();
            ChatLogger.logDebug(e.toString());
        }
    }

    public HwssoTokenObserver(GetHwssoStringHandler getHwssoStringHandler, JSONObject jsonObject) {
        this.handler = getHwssoStringHandler;
        this.result = jsonObject;
    }

    @Override
    public void onComplete() {
    }

    /**
     * No token or error detail is passed on, so the caller sees only fail.
     */
    @Override
    public void onError(Throwable th) {
        this.handler.callback.fail();
    }

    @Override
    public void onSubscribe(reactive.disposables.Disposable disposable) {
    }
}
