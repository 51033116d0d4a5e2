package app.webview.jsbridge;

import android.net.Uri;

import request.RequestCallback;
import webview.jsbridge.WebViewHost;

/**
 * What a page's picture pick needs: the page that asked and where the picked picture goes.
 */
public final class PicSelectContext {
    public final WebViewHost host;
    public final RequestCallback<Uri> resultCallback;

    public PicSelectContext(WebViewHost host, RequestCallback<Uri> resultCallback) {
        this.host = host;
        this.resultCallback = resultCallback;
    }
}
