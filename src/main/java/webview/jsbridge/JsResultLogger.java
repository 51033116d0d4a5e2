package webview.jsbridge;

import android.webkit.ValueCallback;

import com.huawei.kbz.chat.chat_room.ChatLogger;

/**
 * Callback for evaluateJavascript that logs the function name and params under the tag
 * JavascriptFunction. The value the script returns is not part of the log.
 */
public final class JsResultLogger implements ValueCallback {
    public final String functionName;
    public final String params;

    public JsResultLogger(String functionName, String params) {
        this.functionName = functionName;
        this.params = params;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        ChatLogger.logDebugWithTag("JavascriptFunction", this.functionName + "," + this.params);
    }
}
