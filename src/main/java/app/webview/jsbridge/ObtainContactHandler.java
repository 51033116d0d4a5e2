/*
 * Reads the device contact list and returns it to a page function. onMessage stores the callback
 * name and asks ActivityHelper.getAllContacts for a JSON string. On success the "list" array is
 * sent through evaluateJs as addressBooks with resultCode "0". On error a map with result "fail"
 * and the response description is sent through callJsWithParams. An empty result only shows a
 * toast and sends no callback.
 */
package app.webview.jsbridge;

import android.text.TextUtils;

import helper.ActivityHelper;
import request.RequestCallback;
import toast.ToastUtils2;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 获取手机联系人列表
 */
public final class ObtainContactHandler extends JsBridgeHandler {

    /**
     * The callback reads this field when it fires, and a later request overwrites it, so a reply
     * still pending goes to the newer function.
     */
    public String callbackName;

    @Override
    public final String getEventName() {
        return "js_fun_obtainContact";
    }

    @Override
    public final void onMessage(JSONObject object) {
        if (object == null) {
            return;
        }
        callbackName = object.optString("functionCallBackName");
        // With no callback name there is nowhere to reply, so contacts are not read at all.
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }

        ChatLogger.logDebugWithTag("ObtainContact", "execute: getAllContacts");
        WebViewActivity activity = (WebViewActivity) host;
        ActivityHelper.getAllContacts(activity, new RequestCallback<String>() {
            @Override
            public void onLoading(String data) {

            }

            @Override
            public void onError(BaseException exception) {
                String errorMsg = exception.getResponseDesc();
                Map<String, String> params = new HashMap<>();
                params.put("result", "fail");
                params.put("message", errorMsg);
                callJsWithParams(callbackName, params);
            }

            @Override
            public void onSuccess(String data) {
                JSONObject obj = new JSONObject();
                if (!TextUtils.isEmpty(data)) {
                    JSONObject dataObj = null;
                    try {
                        dataObj = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONArray array = dataObj.optJSONArray("list");
                    try {
                        // JSONObject.put with a null array removes the key, so a missing "list"
                        // still gives resultCode "0" but no addressBooks.
                        obj.put("addressBooks", array);
                        obj.put("resultCode", "0");
                    } catch (JSONException e) {

                    }
                    evaluateJs(callbackName, obj.toString());
                } else {
                    ToastUtils2.show(1, "PhoneNumber is Empty");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
