/*
 * Hosts one mini-app page as a LinearLayout holding a web view inside a pull-to-refresh container,
 * plus native single-line input and text-area overlays. Subclasses call attachWebView to create
 * the page's web view and expose ViewLayerBridge to its JavaScript, whose calls are posted to the
 * main thread as tasks bound to this page. loadPageUrl records the URL and open type that
 * reportAppRoute later parses. applyNavigationBarSettings and hasPage read the engine's app config
 * through viewNative. handleEvent routes input-related events to the MaInput or MaTextArea created
 * in init.
 */
package com.huawei.astp.macle.engine

import com.huawei.astp.garsarex.engine.WebViewForMiniApp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.video.internal.encoder.h
import com.huawei.astp.macle.R
import com.huawei.astp.macle.model.Window
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.macle.ui.input.MaInput
import com.huawei.astp.macle.ui.input.MaTextArea
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.crypto.ColorUtils2
import app.api.ApiResultCallback
import app.chat.ui.MessageTask
import app.engine.launch.ApiInvokeTask
import app.engine.launch.EventDispatchTask
import app.engine.launch.PageEventRunnable
import app.engine.launch.PageRouter
import app.engine.launch.PageScrollChecker
import app.engine.launch.PullRefreshListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class BasePage(
    private var pagePath: String, context: Activity,
    val viewNative: PageRouter, val isRootPage: Boolean
) : LinearLayout(context) {

    /**
     * Last URL given to loadPageUrl, query string included; it stays null until then, and
     * reportAppRoute needs it set.
     */
    var htmlUrl: String? = null
    var pageOpenType: String? = null
    /**
     * Placeholder until attachWebView replaces it; the placeholder is never added to webLayout, so
     * webViewId and getPagePath report its values until then.
     */
    var currentWebView = WebViewForMiniApp(context, "empty")
    internal val webLayout: FrameLayout
    val swipeRefresh: SwipeRefreshLayout
    private val input: MaInput
    private val textArea: MaTextArea

    init {
        inflate(context, R.layout.page, this)
        webLayout = findViewById(R.id.layout_web)
        swipeRefresh = findViewById(R.id.swipe_refresh)
        // Pull-down refresh is enabled from config keyed by the page path plus ".html", the same
        // key form applyNavigationBarSettings uses.
        swipeRefresh.isEnabled = viewNative.engine.isPullDownRefreshEnabled("${pagePath}.html")
        swipeRefresh.setOnRefreshListener(PullRefreshListener(this))
        swipeRefresh.setOnChildScrollUpCallback(PageScrollChecker(this))
        input = MaInput(this, findViewById(R.id.inputEditText))
        textArea = MaTextArea(this, findViewById(R.id.inputEditTextArea))
    }

    abstract fun openPage(htmlUrl: String)

    /**
     * Each call creates a new web view, makes it current and adds it to webLayout filling both
     * dimensions (-1 is MATCH_PARENT); the bridge is registered under the JavaScript name
     * viewLayerNative before the view is added.
     */
    internal fun attachWebView(pagePath: String) {
        val webView = WebViewForMiniApp(context, pagePath)
        webView.addJavascriptInterface(ViewLayerBridge(), "viewLayerNative")
        currentWebView = webView
        webLayout.addView(currentWebView, FrameLayout.LayoutParams(-1, -1))
    }

    /**
     * webviewId must be a JSON object string whose "src" field is the URL; a malformed string
     * throws JSONException to the caller.
     */
    fun insertWebComponent(webviewId: String, dispatch: ApiResultCallback) {
        val param = JSONObject(webviewId)
        val url = param.optString("src", "")
        // Only a src beginning with "https" is accepted; for an empty or other src, dispatch is
        // passed to androidx.appcompat.widget.a.a and nothing is posted.
        if (url.isEmpty() || !url.startsWith("https")) {
            Log.e("PageEngine", "webview component only support https url")
            androidx.appcompat.widget.a.a(dispatch)
            return
        }
        // post only queues the task on this view, so success is reported to dispatch before
        // MessageTask runs.
        post(MessageTask(this, url, 1))
        dispatch.success(JSONObject())
    }

    /**
     * Events other than the three private constants below are ignored.
     */
    fun handleEvent(event: String, paramsString: String) {
        when (event) {
            CHANGE_EVENT -> {
                Log.d("PageEngine", "line change event handle")
                textArea.handleLineChanged(paramsString)
            }
            DATA_CHANGE_EVENT -> {
                input.dataChanged(paramsString)
            }
            KEYBOARD_EVENT -> {
                Log.d("PageEngine", "show input event handle")
                try {
                    val params = JSONObject(paramsString)
                    // A missing componentType yields an empty string, so only the exact value
                    // "textarea" goes to the text area and everything else goes to the single-line
                    // input.
                    val composer = params.optString("componentType")
                    (if (!TextUtils.equals(
                            composer,
                            "textarea"
                        )
                    ) input else textArea).showInput(paramsString)
                } catch (e: JSONException) {
                    Log.e("PageEngine", "parse param failed.")
                }
            }
        }
    }

    /**
     * Each window field takes the page's own "window" entry from appConfig.page first, then the
     * global window, then a fixed default.
     */
    fun applyNavigationBarSettings() {
        val currentPath = "${pagePath}.html"
        val appConfig = viewNative.engine.appConfig
        val globalConfig = appConfig.global.window
        val pageConfig = appConfig.page[currentPath]
        // Page config is used only when the page key exists and its map has a "window" entry;
        // otherwise every field falls back to the global window.
        val currentConfig = if (appConfig.page.keys.contains(currentPath) &&
            (pageConfig as Map<*, *>).keys.contains("window")
        ) {
            (pageConfig as Map<String, Window>?)?.get("window")!!
        } else {
            null
        }
        val backgroundTextStyle =
            currentConfig?.backgroundTextStyle ?: globalConfig.backgroundTextStyle ?: "dark"
        // An empty page title also falls through to the global title, whereas other fields fall
        // through only on null; e.g. page title "" with global "Home" gives "Home".
        val navigationBarTitleText = currentConfig?.navigationBarTitleText.takeIf { it != "" }
            ?: globalConfig.navigationBarTitleText ?: ""
        val navigationBarBackgroundColor = currentConfig?.navigationBarBackgroundColor
            ?: globalConfig.navigationBarBackgroundColor ?: "#000000"
        val navigationBarTextStyle =
            currentConfig?.navigationBarTextStyle ?: globalConfig.navigationBarTextStyle
            ?: "white"
        val navigationStyle =
            currentConfig?.navigationStyle ?: globalConfig.navigationStyle ?: "default"
        // showHomeButton has no fixed default, and canBackToHome comes only from the global
        // window.
        val showHomeButton = currentConfig?.showHomeButton ?: globalConfig.showHomeButton
        val pageWindow = Window(
            backgroundTextStyle, navigationBarBackgroundColor, navigationBarTitleText,
            navigationBarTextStyle, navigationStyle, viewNative.engine.isPullDownRefreshEnabled(
                currentPath
            ), showHomeButton = showHomeButton, canBackToHome = globalConfig.canBackToHome
        )
        (context as? MaBaseActivity)?.navigationBarSettings(
            pageWindow, isRootPage, hasPage(pagePath), pagePath
        )
    }

    /**
     * Accepts a path with or without the .html suffix: with pages {"pages/a.html"}, "pages/a"
     * misses, is retried as "pages/a.html" and returns true.
     */
    fun hasPage(path: String): Boolean {
        val pages = viewNative.engine.appConfig.pages.toSet()
        val key = run {
            if (pages.contains(path)) {
                path
            } else {
                "$path.html"
            }
        }
        return pages.contains(key)
    }

    fun reportAppRoute() {
        val reportRoute = JSONObject()
        // openType is always "appLaunch" here, whatever pageOpenType holds; htmlUrl must already
        // be set, or the !! below throws.
        reportRoute.put("openType", "appLaunch")
        val query = JSONObject()
        htmlUrl!!.apply {
            // Each &-separated pair becomes a string entry: "p/a.html?x=1&y=2" gives {x:"1",
            // y:"2"} and path "p/a.html"; a pair without = uses the whole pair as both key and
            // value, and a repeated key keeps its last value.
            if (this.contains('?')) {
                val queryStr = this.substringAfter('?')
                queryStr.split('&').forEach {
                    val key = it.substringBefore('=')
                    val value = it.substringAfter('=')
                    query.put(key, value)
                }
            }
        }
        reportRoute.put("query", query)
        val path = htmlUrl!!.substringBefore('?')
        reportRoute.put("path", path)
        val pageStack = JSONArray()
        viewNative.fillPageStack(pageStack)
        reportRoute.put("pageStack", pageStack)
        val jsoStr = reportRoute.toString()
        // The report is tagged with the current web view's id.
        viewNative.notifyViewEngine("ON_APP_ROUTE", currentWebView.webViewId, jsoStr)
    }

    /**
     * The base implementation only blanks the current web view, which stays attached to webLayout.
     */
    open fun clearPage() {
        currentWebView.loadUrl("about:blank")
    }

    /**
     * An empty URL leaves htmlUrl and pageOpenType unchanged and posts nothing.
     */
    fun loadPageUrl(url: String, openType: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        htmlUrl = url
        pageOpenType = openType
        post(h(this, 1))
    }

    val webViewId: String
        get() = currentWebView.webViewId

    /**
     * Reads the current web view's path, not the pagePath field that setPagePath changes; that
     * field keys the config lookups in applyNavigationBarSettings and its hasPage call.
     */
    fun getPagePath(): String {
        return currentWebView.path
    }

    fun setPagePath(path: String) {
        pagePath = path
    }

    /**
     * Sets the refresh spinner's arrow colors.
     */
    fun setAccentColor(color: String) {
        val colorValue = ColorUtils2.parseColor(color)
        swipeRefresh.setColorSchemeColors(colorValue)
    }

    /**
     * Sets the refresh spinner's circle background color.
     */
    fun setPrimaryColor(color: String) {
        val colorValue = ColorUtils2.parseColor(color)
        swipeRefresh.setProgressBackgroundColorSchemeColor(colorValue)
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so each method here only
     * posts a task bound to this page to the main looper.
     */
    inner class ViewLayerBridge {

        val handler = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun invoke(command: String, inputParams: String, callbackId: Int) {
            handler.post(ApiInvokeTask(this@BasePage, command, inputParams, callbackId))
        }

        @JavascriptInterface
        fun notifyLogicLayer(event: String, webViewId: String, paramsString: String) {
            handler.post(PageEventRunnable(this@BasePage, event, webViewId, paramsString))
        }

        @JavascriptInterface
        fun notifyNative(event: String, paramsString: String) {
            handler.post(EventDispatchTask(this@BasePage, event, paramsString))
        }
    }

    companion object {
        /**
         * Method-name groups for use by callers; none of them is read in this class.
         */
        val NAVIGATE_METHODS: Set<String> =
            setOf("navigateTo", "navigateBack", "redirectTo", "switchTab", "reLaunch")
        val MAP_METHODS: Set<String> = setOf("insertMap", "updateMap", "removeMap")
        internal val VIDEO_PLAYER_METHODS: Set<String> =
            setOf("insertVideoPlayer", "updateVideoPlayer", "removeVideoPlayer")
        val CAMERA_METHODS: Set<String> = setOf("insertCamera", "updateCamera")
        val HTML_WEB_VIEW_METHODS: Set<String> = setOf("insertHTMLWebView")
        internal val COVER_VIEW_METHODS: Set<String> = setOf("insertCoverView", "updateCoverView")
        internal val COVER_IMAGE_METHODS: Set<String> = setOf("insertCoverImage")
        val RECORD_METHODS: Set<String> = setOf(
            "startRecord", "pauseRecord", "resumeRecord", "stopRecord",
            "onStartRecord", "onPauseRecord", "onResumeRecord", "onStopRecord",
            "offStartRecord", "offPauseRecord", "offResumeRecord", "offStopRecord"
        )
        /**
         * Holds the same values as KEYBOARD_EVENT and CHANGE_EVENT.
         */
        val INPUT_EVENTS: Set<String> = setOf("SHOW_INPUT", "LINE_CHANGE")
        val STORAGE_METHODS: Set<String> =
            setOf("getStorage", "setStorage", "removeStorage", "clearStorage")
        val DOCUMENT_METHODS = setOf("openDocument")

        /**
         * Prefixes each name, giving the mutable list ["ma_custom_event_getCurrentRoute"].
         */
        internal val CUSTOM_EVENT_NAMES =
            setOf("getCurrentRoute").map { "ma_custom_event_$it" }.toCollection(ArrayList<String>())

        val VOICE_METHODS: Set<String> = setOf("playVoice", "stopVoice")

        /**
         * Event names matched by handleEvent.
         */
        private const val CHANGE_EVENT = "LINE_CHANGE"
        private const val DATA_CHANGE_EVENT = "SPECIAL_PAGE_DATA_CHANGE"
        private const val KEYBOARD_EVENT = "SHOW_INPUT"
    }
}
