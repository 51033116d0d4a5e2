/*
 * Base class for WebView JavaScript bridge handlers. Each subclass names the event it handles and
 * receives that event's data through onMessage. It also gets optional hooks for activity results
 * and for the page showing or hiding. Replies go back to the page through evaluateJs, which calls
 * a named JavaScript function with one single-quoted string argument. The host must be a
 * WebViewActivity.
 */
package webview.jsbridge;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.webview.WebViewActivity;

import java.util.Map;

import org.json.JSONObject;

public abstract class JsBridgeHandler {
    public WebViewHost host;
    /**
     * Set by PermissionRequestTask when it asks the activity for permissions.
     */
    public int requestCode;
    public PermissionCallback permissionCallback;

    public interface PermissionCallback {
        /** All the permissions asked for are granted. */
        void onGranted();
    }

    public abstract String getEventName();

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public void onMessage(JSONObject params) {
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    public final void evaluateJs(String function, String params) {
        // Escape so the value survives inside a single-quoted JavaScript string
        String paramsStr = params.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replaceAll("'", "\\\\'");
        // For example, function cb with params {"a":1} gives javascript:cb('{"a":1}');.
        String script = String.format("javascript:%s('%s');", new Object[]{function, paramsStr});
        WebViewHost webViewHost = this.host;
        // The logger records the function name and escaped params once the script returns; the
        // host cast throws if the host isn't a WebViewActivity.
        JsResultLogger jsResultLogger = new JsResultLogger(function, paramsStr);
        ((WebViewActivity) webViewHost).evaluateJavascript(script, jsResultLogger);
    }

    public final void callJsWithParams(String function, Map params) {
        // The map is serialized to JSON by Gson, then escaped and sent as the single string
        // argument.
        evaluateJs(function, new Gson().toJson(params));
    }
}
