/*
 * Web view client for mini-app pages that records page timing, serves custom-scheme resources from
 * the app's disk folder and routes links that are not plain web links. Page start stores a timing
 * record keyed by app id plus relative path. Page finish reads that record to report load time, or
 * ends the app's launch record when the view has no back history and has fully loaded. The
 * launcher is looked up in ValueCache by the activity class name, so the timing hooks do nothing
 * when none is registered. Link handling asks the parent class first, lets http, https and file
 * load in place, opens intent, tel and unknown schemes externally, and sends native links to the
 * top page's API bridge.
 */
package app.engine.launch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.RequiresApi
import app.bridge.api.HostContainer
import web.SafeWebViewClient
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.PagePathUtils
import files.FileUtils
import pagestart.ListenerRegistry
import report.EventReporter
import report.PerformanceReporter
import telemetry.PageStartTime
import java.io.File
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.net.URISyntaxException
import java.net.URLConnection

/**
 * 迅盟web 相关的client 实现
 *
 * 继承自BaseWebViewClient
 */
class XunMengWebClient(val context: Context) : SafeWebViewClient(context) {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Timing needs both conditions: the context must be the mini-app activity, and a launcher
        // must be registered under its class name; otherwise nothing is recorded.
        val activity = context as? MaBaseActivity ?: return
        val maApp = ValueCache.cache[activity.javaClass.name] as AppLauncher? ?: return
        if(url==null){
            return
        }
        val relativePath = PagePathUtils.getAppRelativePath(maApp, url)
        view?.let {
            // 只有可以返回的页面才到达真正的页面
            if (it.canGoBack()) {
                // Reads the record stored by onPageStarted under the same key. The load time is
                // the gap since that start, and eventTime is reset to now before the report is
                // sent.
                val pageTime = PerformanceReporter.pendingRecords[maApp.appId + relativePath] as PageStartTime?
                pageTime?.let {
                    it.pageLoadingTime = System.currentTimeMillis() - it.eventTime
                    it.eventTime = System.currentTimeMillis()
                    EventReporter.reportPageLoad(it)
                }
            } else {
                // A fully loaded page with no back history is treated as the app's first page, so
                // the whole app's performance record is ended instead.
                if (it.progress == 100) {
                    PerformanceReporter.endRecord(maApp.appId)
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Start listeners run before the activity and URL checks, so they are notified even for
        // other contexts or a null URL.
        for (listener in ListenerRegistry.listeners) {
            listener.onPageStart()
        }
        val activity = context as? MaBaseActivity ?: return
        val maApp = ValueCache.cache[activity.javaClass.name] as AppLauncher? ?: return
        if(url==null){
            return
        }
        val relativePath = PagePathUtils.getAppRelativePath(maApp, url)
        val performanceRecord =
            PageStartTime(maApp.appId, maApp.version, System.currentTimeMillis(), relativePath, 0L)
        // A later start for the same app and path replaces the earlier record, so only the latest
        // start is timed.
        PerformanceReporter.pendingRecords[maApp.appId + relativePath] = performanceRecord
    }

    @RequiresApi(21)
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val resourceUri = Uri.parse(request?.url.toString())
        val scheme = resourceUri.scheme
        val path = resourceUri.path
        val host = resourceUri.host
        Log.d(
            TAG,
            "shouldInterceptRequest $resourceUri, schema: $scheme, host:$host, path:$path"
        )
        if (scheme == "shinemosdk") {
            val java = context.javaClass.name
            val launcher = ValueCache.cache[java] as AppLauncher?
            val filePath = launcher?.getDiskPath() + "/app/" + host + path
            // A path that fails the check, or a file that does not exist, returns null, so the
            // WebView loads the URL itself and the parent class is not consulted.
            return if (FileUtils.isSafePath(filePath)){
                var file = File(filePath)
                if (file.exists()) {
                    // The buffered stream supports mark and reset, which
                    // guessContentTypeFromStream needs to peek at the first bytes and rewind, so
                    // the response still starts at the beginning of the file. An unrecognised file
                    // gives a null MIME type.
                    var fileInputStream = BufferedInputStream(FileInputStream(file))
                    // guess the MimeType of the WebResourceResponse from the start of the file content
                    val mimeType = URLConnection.guessContentTypeFromStream(fileInputStream)
                    WebResourceResponse(mimeType, "UTF-8", fileInputStream)
                } else {
                    Log.e(TAG, "filePath: $filePath is not exsit")
                    null
                }
            } else {
                Log.e(TAG, "filePath is not safe")
                null
            }

        }
        return super.shouldInterceptRequest(view, request)
    }

    @RequiresApi(21)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // 先交给父类处理
        if (super.shouldOverrideUrlLoading(view, request)) {
            return true
        }
        // 再处理自己的拦截事件
        val uri = request.url
        val schema = uri.scheme
        Log.d(TAG, "should handle url: $uri")
        val originActivity = context
        when (schema) {
            "http", "https" -> return false // 继续用H5的去处理url事件
            "intent" -> {
                try {
                    // The intent is marked browsable and stripped of its selector and explicit
                    // component, so it resolves by its action, data and categories only. The link
                    // is consumed even when parsing or launching fails.
                    val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.selector = null
                    intent.component = null
                    Log.e(TAG, "intent: $intent")
                    originActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, "no activity found for intent")
                } catch (e: URISyntaxException) {
                    Log.e(TAG, "intent uri is malformed")
                }
                return true
            }

            "tel" -> {//拨打电话
                if (originActivity !is Activity) {
                    Log.d(TAG, "context is not a activity")
                    return true
                }
                // Opaque tel URIs have no host, so the number is taken from after the first colon.
                // For example, tel:12345 gives index 3, below lastIndex 8, and yields 12345; a
                // bare tel: gives index 3 equal to lastIndex and an empty number, so nothing is
                // dialed.
                val tel = if (!TextUtils.isEmpty(uri.host)) {
                    uri.host
                } else {
                    val requestUrl = request.url.toString()
                    val index = requestUrl.indexOf(":")
                    if (index > 0 && index < requestUrl.lastIndex) {
                        requestUrl.substring(index + 1, requestUrl.length)
                    } else ""
                }

                if (!TextUtils.isEmpty(tel)) {
                    val uri = Uri.parse("tel:$tel")
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    originActivity.startActivity(Intent(Intent.ACTION_DIAL, uri))
                }
                return true
            }

            "file" -> {
                // 暂时交给WEB去处理
                return false
            }

            "native" -> {
                val funcname = uri.host ?: return true
                if(TextUtils.isEmpty(funcname)){
                    return true
                }
                var callback = funcname
                var apiparam = "{}"
                try {
                    callback = uri.getQueryParameter("callback")?:funcname
                    apiparam = uri.getQueryParameter("data")?:"{}"
                } catch (e: UnsupportedOperationException) {
                    Log.e(TAG, "UnsupportedOperationException")
                    return true
                }
                Log.d(TAG, "URI: $uri, funName: $funcname, callback: $callback, params: $apiparam")
                // Names in this list are matched case-insensitively and ignored. The original
                // funcname, not the lowercased one, is passed to invokeApi.
                when(funcname.lowercase()){
                    "sdkloaded","menu","locate","performance","dotlog","contentloaded"->{
                        Log.d(TAG,"do nothing temporary")
                    }
                    else->{
                        try {
                            val activity: HostContainer = originActivity as MaBaseActivity
                            // The call goes to the last child of the activity's frame layout, the
                            // topmost page, and only if that page is a XunMengPage. With no pages,
                            // another page type or a context that is not MaBaseActivity, the call
                            // is dropped.
                            val page = if (activity.getFrameLayout().childCount > 0) {
                                activity.getFrameLayout().getChildAt(
                                    activity.getFrameLayout().childCount - 1) as BasePage
                            } else {
                                null
                            }
                            if(page is XunMengPage) {
                                page.invokeApi(funcname, apiparam, callback)
                            }
                        }catch (e:Exception){
                            Log.d(TAG,"api invoke failed: ${e.localizedMessage}\n ${e.message}")
                        }
                    }
                }

                return true
            }

            else -> {
                //不支持的操作
                try {
                    // Unknown schemes are offered to other apps; if no app can handle them, the
                    // WebView is asked to load the URL itself.
                    val action = Intent(Intent.ACTION_VIEW)
                    action.data = uri
                    originActivity.startActivity(action)
                } catch (e: ActivityNotFoundException) {
                    view.loadUrl(request.url.toString())
                }

                return true
            }
        }
    }

    /**
     * Load errors are only logged; the parent class's handling is not called.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        Log.e(TAG, "webViewClient onReceivedError: errorCode=$errorCode, desc=$description, failingurl=$failingUrl")
    }

    override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Every SSL error cancels the load without calling the parent class; a null handler is
        // ignored.
        handler?.cancel()
    }

    companion object {
        private const val TAG = "XunMengWebClient"
    }
}
