/*
 * A no-op receiver passed to evaluateJavascript for the scan result script.
 */
package app.webview.jsbridge;

import android.webkit.ValueCallback;

public final class ScanResultCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
        // 不处理返回值
    }
}
