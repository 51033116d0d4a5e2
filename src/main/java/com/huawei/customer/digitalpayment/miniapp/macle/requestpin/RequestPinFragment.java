/*
 * Turns the result Intent of a PIN screen into a JSONObject for callback. Request code 100 reads a
 * PIN token and a channel. Request code 200 reads a code, result, token and channel, and code "-1"
 * is reported as an error. Any other outcome ends in onError(null).
 */
package com.huawei.customer.digitalpayment.miniapp.macle.requestpin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONException;
import org.json.JSONObject;

import request.RequestCallback;

/**
 * 接收pin码界面返回的结果并回调
 *
 */
public class RequestPinFragment extends Fragment {
    /**
     * May be null, so every branch checks it before use.
     */
    public RequestCallback<JSONObject> callback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK and a non-null Intent. A cancelled result, or one without
        // data, falls through to the final onError(null).
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            String pin = data.getStringExtra("token");
            String selectChannel = data.getStringExtra("selectChannel");
            // An empty or missing token skips this block and also ends in onError(null), as the
            // null token from RequestPinActivity.onCancel does.
            if (!TextUtils.isEmpty(pin) && callback != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pin", pin);
                    jsonObject.put("channel", selectChannel);
                    callback.onSuccess(jsonObject);
                } catch (JSONException e) {
                    ChatLogger.logDebug(e.toString());
                }
                // Returning here keeps onError(null) from firing after a success. If a
                // JSONException is caught, it is only logged and no callback is called.
                return;
            }
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra("code");
            String result = data.getStringExtra("result");
            String selectChannel = data.getStringExtra("selectChannel");
            String token = data.getStringExtra("token");
            if (!TextUtils.isEmpty(code) && callback != null) {
                JSONObject response = new JSONObject();
                try {
                    response.put("code", code);
                    response.put("result", result);
                    response.put("token", token);
                    response.put("channel", selectChannel);
                    // VerifyPinActivity sends "1" for success and "0" for cancel, so a cancel
                    // reaches onSuccess with result "cancel". Only "-1" becomes an error.
                    if (TextUtils.equals(code, "-1")) {
                        callback.onError(new BaseException("failed"));
                    } else {
                        callback.onSuccess(response);
                    }
                } catch (JSONException e) {
                    ChatLogger.logDebug(e.toString());
                }
                return;
            }
        }
        if (callback != null) {
            callback.onError(null);
        }
    }

}
