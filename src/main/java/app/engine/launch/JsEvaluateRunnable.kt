/*
 * Evaluates the script in the mini-app WebView and passes its result to the callback through
 * JsValueCallback; an exception thrown while starting the evaluation goes to k1_2.c instead.
 */
package app.engine.launch

import androidx.camera.core.k1_2
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.engine.WebViewForMiniApp

class JsEvaluateRunnable(
    private val webView: WebViewForMiniApp,
    private val code: String,
    private val callback: ResultCallback,
) : Runnable {

    override fun run() {
        try {
            webView.evaluateJavascript(code, JsValueCallback(callback))
        } catch (e: Exception) {
            k1_2.c("runWithCallback failed, ", e.message, "WebViewForMiniApp")
        }
    }
}
