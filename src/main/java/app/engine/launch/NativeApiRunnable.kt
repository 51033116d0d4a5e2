/*
 * Logs and then dispatches a native API call made from a page's web view, choosing the result
 * callback by command name.
 */
package app.engine.launch

import app.api.ApiResultCallback
import app.api.WebViewCallback
import app.crypto.FieldMath
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.garsarex.engine.XunMengPage

class NativeApiRunnable(
    val page: XunMengPage,
    val command: String,
    val inputParams: String,
    val callbackId: Int
) : Runnable {
    override fun run() {
        FieldMath.logDebug(EngineFlag.VIEW_INVOKE_NATIVE, "Api$callbackId $command",
            inputParams)
        // Only the request command gets a WebViewCallback; every other command uses
        // ApiResultCallback. Both are bound to the current web view and callbackId, so the reply
        // reaches the calling script.
        page.dispatchApi(
            if ("request" == command) WebViewCallback(page.currentWebView,
                callbackId, false) else ApiResultCallback(
                page.currentWebView, callbackId, false
            ), command, inputParams
        )
    }
}
