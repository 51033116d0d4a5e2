/*
 * Web view client that lets the web view load every URL itself, since shouldOverrideUrlLoading
 * returns false, and logs the URL of each finished page at debug level.
 */
package login;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class WebViewLogClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (!TextUtils.isEmpty(str)) {
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        ChatLogger.logDebug("onPageFinished url = " + str);
    }
}
