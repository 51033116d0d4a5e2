/*
 * A WebView for mini-app pages that chooses its client setup from the app type cached in
 * ValueCache. Legacy apps get XunMengWebClient and LegacyChromeClient; all others get the inner
 * WebViewClientForMiniApp and MiniAppChromeClient. Every loadUrl call, including the javascript:
 * URLs built by evaluateJavascript, first passes a shouldOverrideUrlLoading check and is dropped
 * when that returns true. The default client injects environment values and custom fonts on
 * resource loads and serves garsarex and user files from local file systems. The chrome client
 * turns JS prompt, alert and confirm into a synchronous native call and native dialogs.
 */
package com.huawei.astp.garsarex.engine

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.camera.core.k1_2
import app.voice.AppInfo
import app.voice.ValueCache
import com.huawei.astp.garsarex.model.MiniAppType
import app.engine.launch.JsConfirmListener
import core.LegacyChromeClient
import core.MiniAppWebView
import app.engine.launch.XunMengWebClient
import filesystem.FileSafety
import app.launch.AppLauncher
import app.sync.SyncApiTask
import app.holder.MainThreadHolder
import web.SafeWebViewClient
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class WebViewForMiniApp(context: Context, pagePath: String) : WebView(context), MiniAppWebView {
    val path: String = pagePath
    val webViewId: String

    init {
        // Example: the first instance for "pages/index" gets "pages/index:0". The counter is
        // shared by all instances and never reset.
        this@WebViewForMiniApp.webViewId = pagePath + ":" + instanceCount++
        val activity = ValueCache.cache[context.javaClass.name] as AppLauncher?
        val app = activity?.engine
        // The AppLauncher is looked up by the context's class name. If it is missing, has no
        // engine, or the type is not LEGACY, the default settings apply.
        if (app != null && app.appConfig!!.type == MiniAppType.LEGACY.value) {
            this@WebViewForMiniApp.webViewClient = XunMengWebClient(context)
            this@WebViewForMiniApp.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            this@WebViewForMiniApp.isVerticalScrollBarEnabled = false
            this@WebViewForMiniApp.isHorizontalScrollBarEnabled = false
            this@WebViewForMiniApp.webChromeClient = LegacyChromeClient(context)
            this@WebViewForMiniApp.settings.apply {
                this.domStorageEnabled = true
                this.useWideViewPort = true
                this.allowFileAccess = true
                setWebContentsDebuggingEnabled(false)
                // File access stays on for local pages, but pages loaded from file URLs can't
                // reach other files or origins through scripts.
                this.allowUniversalAccessFromFileURLs = false
                this.allowFileAccessFromFileURLs = false
                this.databaseEnabled = true
                this.userAgentString = this.userAgentString + "hwminiapp"
                this.javaScriptEnabled = true
            }
        } else {
            applyDefaultSettings()
        }
    }

    override fun evaluateJavascript(code: String) {
        // The javascript: URL goes through the overridden loadUrl, so injected code passes the
        // same URL check as ordinary loads.
        val url = "javascript:$code"
        val task = Runnable {
            this@WebViewForMiniApp.loadUrl(url)
        }
        // run directly on the main thread, otherwise post to it
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run()
        } else {
            MainThreadHolder.mainHandler.post(task)
        }
    }

    fun applyDefaultSettings() {
        // Unlike the legacy branch, this setup disables the HTTP cache and does not enable
        // database storage or change the user agent.
        this@WebViewForMiniApp.webViewClient = WebViewClientForMiniApp()
        this@WebViewForMiniApp.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        this@WebViewForMiniApp.isVerticalScrollBarEnabled = false
        this@WebViewForMiniApp.isHorizontalScrollBarEnabled = false
        this@WebViewForMiniApp.webChromeClient = MiniAppChromeClient()
        this@WebViewForMiniApp.settings.apply {
            this.domStorageEnabled = true
            this.useWideViewPort = true
            this.allowFileAccess = true
            setWebContentsDebuggingEnabled(false)  // 禁用调试
            this.javaScriptEnabled = true
            this.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun loadUrl(url: String) {
        // The WebView's own client is only readable from API 26 (Android O). Older versions check
        // with a fresh SafeWebViewClient instead.
        val isSafeUrl: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.webViewClient.shouldOverrideUrlLoading(this, url)
        } else {
            SafeWebViewClient(this.context).shouldOverrideUrlLoading(this, url)
        }
        // A true result from shouldOverrideUrlLoading means the load is not performed.
        if (isSafeUrl) {
            Log.e(TAG, "url not safe")
            return
        }
        super.loadUrl(url)
    }

    internal var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    inner class WebViewClientForMiniApp : SafeWebViewClient(this@WebViewForMiniApp.context) {
        /**
         * This runs for every resource load, so the environment scripts, and any font style
         * element, are injected again each time.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            this@WebViewForMiniApp.evaluateJavascript("window && (window.__ma_environment='miniprogram');")
            this@WebViewForMiniApp.evaluateJavascript("ma.env.USER_DATA_PATH='mafile://usr'")
            val activity = ValueCache.cache[this@WebViewForMiniApp.context.javaClass.name] as AppLauncher?
            if (activity == null) {
                Log.e(TAG, "app is null, load font global failed.")
                return
            }

            val globalFonts = activity.engine?.customFonts
            if (!globalFonts.isNullOrEmpty()) {
                // Each font entry becomes one block. For example, two entries give
                // "@font-face{a}@font-face{b}". JSONObject.quote escapes the CSS into a valid JS
                // string literal.
                val sb = StringBuilder()
                globalFonts.forEach {
                    sb.append("@font-face{")
                    sb.append(it.value.toString())
                    sb.append("}")
                }
                this@WebViewForMiniApp.evaluateJavascript("var customStyle = document.createElement('style');" +
                        "customStyle.innerHTML=${JSONObject.quote(sb.toString())};" +
                        "document.head.appendChild(customStyle);"
                )
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return loadGarsarexResource(request?.url.toString())
        }

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            return loadGarsarexResource(url)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            Log.e(TAG, "webViewClient onReceivedError: errorCode=$errorCode, desc=$description, failingurl=$failingUrl")
        }

        fun loadGarsarexResource(filePath: String): WebResourceResponse? {
            // Paths that are neither garsarex nor user files return null, so the WebView loads them
            // itself.
            if (!(AppInfo.pathChecker.isGarsarexFile(filePath) || AppInfo.pathChecker.isUserFile(filePath))) {
                return null
            }

            Log.d(TAG, "intercept garsarex resource.")
            val activity = ValueCache.cache[this@WebViewForMiniApp.context.javaClass.name] as AppLauncher?
            val appInfo = activity?.engine?.appInfo
            // fs is null when the engine or its appInfo is unavailable, so the WebView then loads
            // the URL itself.
            val fs: File? = if (appInfo != null) {
                val isGarsarexFile = AppInfo.pathChecker.isGarsarexFile(filePath)
                val relativePath = AppInfo.pathChecker.toRelativePath(filePath)
                // The relative path resolves against the garsarex or user file system. It is served
                // only if its canonical path passes isSafePath and the file exists.
                val maFile = (if (isGarsarexFile) appInfo.garsarexFileSystem else appInfo.userFileSystem)
                    .resolve(relativePath)
                if (FileSafety.isSafePath(maFile.canonicalPath()) && maFile.exists()) {
                    maFile.toFile()
                } else {
                    Log.e("MaFileManager", "filePath is not exist or not safe")
                    null
                }
            } else {
                null
            }
            return if (fs != null) {
                val input = BufferedInputStream(FileInputStream(fs))
                // The buffered stream supports mark and reset, so guessing the type from the
                // leading bytes leaves the stream whole for the response. The guess can be null
                // for unrecognised content.
                val mime = URLConnection.guessContentTypeFromStream(input)
                // The encoding is always reported as UTF-8, whatever the file type.
                WebResourceResponse(mime, "UTF-8", input)
            } else {
                null
            }
        }
    }


    inner class MiniAppChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                // Messages containing "Uncaught" are logged as JavaScript errors; all other
                // messages go to k1_2.c.
                if (it.message().contains("Uncaught")) {
                    Log.e("MSG", "|JavaScript Error||${it.message()}|")
                } else {
                    k1_2.c("webview js error: ", it.message(), TAG)
                }
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            // The prompt message is handed to SyncApiTask on a new thread along with this ref.
            // Whatever the ref holds afterwards becomes the prompt's return value.
            val resultStr = Ref.ObjectRef<String?>()
            val task = FutureTask(SyncApiTask(resultStr, message))
            try {
                val thread = Thread(task)
                thread.start()
                // The calling thread waits at most 5000 ms for the task.
                task.get(5000L, TimeUnit.MILLISECONDS)
            } catch (e: TimeoutException) {
                Log.e("GarsarexSyncHandler", "timeout exception, interrupt")
                // On timeout or any other failure the task is cancelled with interruption, and the
                // prompt still returns what the ref holds.
                task.cancel(true)
            } catch (e: Exception) {
                Log.e("GarsarexSyncHandler", "exception occurred")
                task.cancel(true)
            }
            // An empty string is returned to JS when no result was set. Returning true suppresses
            // the default prompt dialog.
            result.confirm(resultStr.element ?: "")
            return true
        }

        /**
         * The alert can't be cancelled, so it is resolved only through OK, which goes to
         * JsConfirmListener with the result.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val alertDialogBuilder = AlertDialog.Builder(this@WebViewForMiniApp.context)
            alertDialogBuilder.setTitle("Alert")
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setPositiveButton(android.R.string.ok, JsConfirmListener(result))
            alertDialogBuilder.setCancelable(false)

            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
            return true
        }

        /**
         * Returning true stops the default confirm dialog. The dialog can't be cancelled, so the JS
         * confirm resolves only through OK (confirm) or Cancel (cancel).
         */
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val alertDialogBuilder = AlertDialog.Builder(this@WebViewForMiniApp.context)
            alertDialogBuilder.setTitle("Confirm")
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setPositiveButton(android.R.string.ok, JsConfirmListener(result))
            // Cancel makes the JS confirm return false.
            alertDialogBuilder.setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.create().show()
            return true
        }
    }

    companion object {
        /**
         * Incremented once per constructed web view to make webViewId unique within the process.
         */
        private var instanceCount = 0
        private const val TAG: String = "WebViewForMiniApp"
    }
}
