/*
 * Opens a URL supplied by the page in an external app through an ACTION_VIEW intent with the
 * BROWSABLE category. An empty "url" is ignored, and a failed launch, such as no app able to
 * handle the URI, is only logged.
 */
package app.webview.jsbridge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.webview.WebViewActivity;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 打开第三方媒体
 */
public final class OpenSocialMediaHandler extends JsBridgeHandler {
    @Override
    public final String getEventName() {
        return "js_fun_openSocialMedia";
    }

    @Override
    public final void onMessage(JSONObject object) {
        String url = object.optString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and selector leaves resolution to the URI and the BROWSABLE
        // category, so no specific component can be targeted directly.
        intent.setComponent(null);
        intent.setSelector(null);
        WebViewActivity activity = (WebViewActivity) host;
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ChatLogger.logErrorWithTag("js_fun_openSocialMedia", e.getMessage());
        }
    }
}
