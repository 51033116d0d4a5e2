/*
 * Receives the contacts request result as a raw string and replies to the page with it parsed as a
 * JSON object. It reports failure on a request error or on text that does not parse.
 */
package app.bridge;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import request.RequestCallback;

import app.bridge.api.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetContactsCallback implements RequestCallback<String> {

    public final ResultCallback callback;

    public GetContactsCallback(ResultCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(BaseException e) {
        // The server's response description is logged before the page is told of the failure.
        ChatLogger.logDebugWithTag("GetAllContacts", "onError: " + e.getResponseDesc());
        callback.fail();
    }

    @Override
    public void onLoading(String s) {

    }

    @Override
    public void onSuccess(String s) {
        // The whole payload is written to the debug log.
        ChatLogger.logDebugWithTag("GetAllContacts", "onSuccess: " + s);
        // If the string is not valid JSON, failure is reported.
        JSONObject data = null;
        try {
            data = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.fail();
            return;
        }
        callback.success(data);
    }
}
