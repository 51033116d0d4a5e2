package webview.jsbridge;

/**
 * The screen that holds a web page and its bridge handlers.
 */
public interface WebViewHost {
}
