package core

/**
 * A web view that runs mini-app script on the main thread.
 */
interface MiniAppWebView {
    fun evaluateJavascript(code: String)
}
