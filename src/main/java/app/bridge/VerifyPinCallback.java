/*
 * Adapts a request callback to the bridge ResultCallback: success passes the JSON result through,
 * and any error becomes fail.
 */
package app.bridge;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONObject;

import app.bridge.api.ResultCallback;
import request.RequestCallback;

public final class VerifyPinCallback implements RequestCallback {
    public final ResultCallback callback;

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(Object data) {
    }

    @Override
    public void onSuccess(Object data) {
        // The data must be a JSONObject, or the cast throws.
        JSONObject result = (JSONObject) data;
        this.callback.success(result);
    }

    @Override
    public void onError(BaseException baseException) {
        this.callback.fail();
        // The exception may be null; fail has already been sent before this check, and only the
        // log depends on it.
        if (baseException != null) {
            ChatLogger.logDebugWithTag("VerifyPin", "fail: " + baseException.getMessage());
        }
    }

    public VerifyPinCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
