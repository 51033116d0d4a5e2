/*
 * Packs one of two deferred actions into a Runnable so it can be posted, for example onto the UI
 * thread. Type 0 hides the loading indicator, shows the error text as a short toast and then fails
 * the callback. Type 1 hands a key, value and callback back to the downloader's handleResult with
 * its boolean flag set to true. Fields are stored as Any and cast back in run according to type.
 */
package app.engine.launch

import android.app.Activity
import android.widget.Toast
import app.bridge.api.ResultCallback
import request.MiniAppPackageDownloader

internal class ErrorReportTask : Runnable {
    private val type: Int
    private val first: Any
    private val second: Any
    private val text: String
    private val callback: Any

    constructor(subPackageManager: SubPackageManager, activity: Activity, errMsg: String, callback: ResultCallback) {
        this.type = 0
        this.first = subPackageManager
        this.second = activity
        this.text = errMsg
        this.callback = callback
    }

    constructor(requestHandler: MiniAppPackageDownloader, key: String, value: String, callback: MiniAppPackageDownloader.Callback) {
        this.type = 1
        this.first = requestHandler
        this.text = key
        this.second = value
        this.callback = callback
    }

    override fun run() {
        // Any type other than 0 takes the downloader branch, so the slots must then hold a
        // MiniAppPackageDownloader, a String value and its Callback.
        when (type) {
            0 -> {
                val subPackageManager = first as SubPackageManager
                val activity = second as Activity
                val resultCallback = callback as ResultCallback
                subPackageManager.miniAppEngine.pageNavigator.hideLoading2()
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                resultCallback.fail()
            }

            else -> (first as MiniAppPackageDownloader).handleResult(text, second as String, true, callback as MiniAppPackageDownloader.Callback)
        }
    }
}
