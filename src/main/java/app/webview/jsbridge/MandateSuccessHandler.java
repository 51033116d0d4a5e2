/*
 * Passes a mandate result from the page to native code. onMessage wraps the page's
 * "mandateResponse" object together with businessType, set to this handler's event name. It then
 * hands the wrapper to the success callback held by the MandateHolder singleton.
 */
package app.webview.jsbridge;

import mandate.MandateHolder;
import request.RequestCallback;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONException;
import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 授权成功通知原生
 */
public final class MandateSuccessHandler extends JsBridgeHandler {
    @Override
    public final String getEventName() {
        return "js_fun_mandate_success";
    }

    @Override
    public final void onMessage(JSONObject object) {
        if (object == null) {
            return;
        }

        JSONObject result = new JSONObject();
        try {
            // getJSONObject throws when the key is absent or does not hold an object, which skips
            // the callback and only logs the error.
            result.put("mandateResponse", object.getJSONObject("mandateResponse"));
            result.put("businessType", getEventName());
            // 这里需要判断非空
            RequestCallback<JSONObject> callback = MandateHolder.INSTANCE.successCallback;
            if (callback == null) {
                return;
            }
            callback.onSuccess(result);
        } catch (JSONException e) {
            ChatLogger.logError(e.toString());
        }
    }
}
