/*
 * Declares the chat operations that callers delegate to: sending a request with a URL and
 * parameters, and opening a chat, both reporting JSON results through RequestCallback.
 */
package app.callback2;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import request.RequestCallback;

public interface ChatActions {
    void sendRequest(FragmentActivity activity, String url, String params, RequestCallback<JSONObject> callback);

    void openChat(FragmentActivity activity,
                  RequestCallback<JSONObject> chatRoom);
}
