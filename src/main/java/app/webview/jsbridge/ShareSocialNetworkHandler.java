/*
 * Shares the page's "url" as plain text through the system share chooser, titled with the page's
 * "title". Missing keys become empty strings through optString, and any exception, including a
 * failed start, is only logged.
 */
package app.webview.jsbridge;

import android.content.Intent;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.webview.WebViewActivity;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 分享链接到第三方
 */
public final class ShareSocialNetworkHandler extends JsBridgeHandler {
    @Override
    public final String getEventName() {
        return "js_fun_shareSocialNetwork";
    }

    @Override
    public final void onMessage(JSONObject object) {
        try {
            Intent textIntent = new Intent(Intent.ACTION_SEND);
            textIntent.setType("text/plain");
            String message = object.optString("url");
            textIntent.putExtra(Intent.EXTRA_TEXT, message);
            WebViewActivity activity = (WebViewActivity) host;
            String title = object.optString("title");
            // createChooser makes the system show its picker each time instead of using a
            // remembered default app.
            Intent intent = Intent.createChooser(textIntent, title);
            activity.startActivity(intent);
        } catch (Exception e) {
            ChatLogger.logErrorWithTag("ShareSocialNetwork", "execute: " + e.getMessage());
        }
    }
}
