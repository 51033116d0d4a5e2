/*
 * Turns the credential check response into the page's reply for exchangePinToken. On success the
 * token goes under pinToken, and any stream error becomes a failure.
 */
package app.bridge;

import com.huawei.digitalpayment.customer.httplib.response.VerifyTransCredentialResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.bridge.api.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PinTokenObserver extends observer.BaseObserver<VerifyTransCredentialResp> {

    public final ResultCallback callback;

    public PinTokenObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        // The page is told first; the error message is logged afterwards.
        callback.fail();
        ChatLogger.logDebugWithTag("ExchangePinToken","fail: "+throwable.getMessage());
    }

    @Override
    public void onNext(VerifyTransCredentialResp data) {
        String pinToken = data.getToken();
        JSONObject result = new JSONObject();
        try {
            // If the token is null, org.json's put drops the key and the page gets success with an
            // empty object.
            result.put("pinToken", pinToken);
            callback.success(result);
            // The log line includes the token itself.
            ChatLogger.logDebugWithTag("ExchangePinToken","success: "+result);
        } catch (JSONException e) {
            callback.fail();
            ChatLogger.logDebugWithTag("ExchangePinToken","fail: "+e.getMessage());
        }
    }
}
