/*
 * Serves a mini-app WebView's page requests: alert, confirm and prompt dialogs, full-screen custom
 * views, console output and file selection. Alert and confirm become non-cancelable native dialogs
 * whose buttons resolve the JsResult. A prompt is answered by running SyncApiTask on a new thread
 * with a five-second limit. onShowCustomView saves the window's UI visibility and orientation in
 * fields that onHideCustomView restores, and both act only when the context is a MaBaseActivity.
 */
package app.engine.launch

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import app.sync.SyncApiTask
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.macle.ui.MaBaseActivity
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

class MiniAppChromeClient(private val context: Context) : WebChromeClient() {
    var customViewCallback: CustomViewCallback? = null
    /**
     * Non-null while a full-screen view is attached to the decor view.
     */
    var customView: View? = null
    /**
     * This and originalUiVisibility are saved by onShowCustomView and written back by
     * onHideCustomView; both stay 0 until a view is first shown.
     */
    var originalOrientation = 0
    var originalUiVisibility = 0
    private val TAG = "SampleWebChromeClient"
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, JsResultOkListener(result))
        // With no cancel path the dialog closes only through OK, so the page's alert call is
        // released by confirm.
        builder.setCancelable(false)
        builder.create().show()
        return true
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        builder.setTitle("Confirm")
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, JsResultOkListener(result))
        // Cancel makes the page's confirm() return false; OK makes it return true.
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
        builder.setCancelable(false)
        builder.create().show()
        return true
    }

    override fun onJsPrompt(
        view: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult,
    ): Boolean {
        // Filled in by the task while it runs
        val resultSync = Ref.ObjectRef<String?>()
        // Starts as an empty string, so the prompt is answered with "" if the task stores nothing
        // before the wait ends.
        resultSync.element = ""
        val futureTask = FutureTask(SyncApiTask(resultSync, message))
        var error = "exception occurred"
        try {
            Thread(futureTask).start()
            // Blocks the calling thread for up to 5000 ms; the answer is read from resultSync, not
            // from get().
            futureTask.get(5000, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            error = "timeout exception, interrupt"
            Log.e("GarsarexSyncHandler", error)
            futureTask.cancel(true)
        } catch (e: Exception) {
            Log.e("GarsarexSyncHandler", error)
            futureTask.cancel(true)
        }
        // Reached after success, timeout and failure alike, so the page's prompt() call gets
        // whatever value resultSync holds in each case.
        result.confirm(resultSync.element)
        return true
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (context !is MaBaseActivity) {
            return
        }
        // A second show request while a view is displayed hides the current one and does not show
        // the new view.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = view
        originalUiVisibility = context.window.decorView.systemUiVisibility
        originalOrientation = context.requestedOrientation
        customViewCallback = callback
        (context.window.decorView as FrameLayout)
            .addView(customView, FrameLayout.LayoutParams(-1, -1))
        context.window.decorView.systemUiVisibility = 6
    }

    override fun onHideCustomView() {
        if (context !is MaBaseActivity) return
        (context.window.decorView as FrameLayout).removeView(customView)
        customView = null
        context.window.decorView.systemUiVisibility = originalUiVisibility
        context.requestedOrientation = originalOrientation
        customViewCallback?.onCustomViewHidden()
        // Cleared after use, so a repeated hide does not call onCustomViewHidden again.
        customViewCallback = null
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            val message: String = it.message()
            // Messages containing "Uncaught" are logged under the MSG tag, wrapped as a JavaScript
            // error; all others go under TAG, and every message still reaches the base
            // implementation.
            if(message.contains("Uncaught")){
                val errorMessage: String = it.message()
                Log.e("MSG", "|JavaScript Error||$errorMessage|")
            }else {
                Log.e(TAG, "webview js console message: ${it.message()}")
            }
        }
        return super.onConsoleMessage(consoleMessage)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        val mWebViewForMiniApp = webView as WebViewForMiniApp
        mWebViewForMiniApp.fileChooserCallback = filePathCallback
        val acceptTypes: Array<String>? = fileChooserParams?.acceptTypes
        var i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        // The intent type accepts all files, and EXTRA_MIME_TYPES narrows the choice to the page's
        // accept types when given; several files may be picked.
        i.setType("*/*")
        i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        if (mWebViewForMiniApp.context !is MaBaseActivity) {
            Log.e("WebViewForMiniApp", "context type not support choose file")
            // Null tells WebView that no file was chosen; the callback must be answered because
            // the method returns true.
            filePathCallback.onReceiveValue(null)
            return true
        }
        val activity = mWebViewForMiniApp.context as MaBaseActivity
        i = Intent.createChooser(i, "Image Chooser")
        activity.imageChoose.launch(i)
        return true
    }
}
