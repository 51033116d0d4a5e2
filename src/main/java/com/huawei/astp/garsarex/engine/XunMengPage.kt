/*
 * A mini-app page holding a single WebViewForMiniApp, which exposes JsBridge to its JavaScript as
 * viewLayerNative and routes API calls by name to the handler that owns them. On construction it
 * adds the web view and registers its view and frame listeners in ListenerRegistry; clearPage
 * removes them again. Bridge calls are posted to the main looper as NativeApiRunnable or
 * EventTask. invokeApi builds a callback bound to the current web view and passes it to
 * dispatchApi.
 */
package com.huawei.astp.garsarex.engine

import com.huawei.astp.macle.engine.BasePage

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.camera.core.impl.utils.i_2
import app.bridge.api.ResultCallback
import app.engine.launch.EventTask
import app.engine.launch.NativeApiRunnable
import core.PageFrameListener
import app.engine.launch.PageRouter
import core.PageViewListener
import app.api.JsCallback
import app.api.WebViewCallback
import listeners.ListenerRegistry
import app.crypto.FieldMath

class XunMengPage(
    path: String, activity: Activity, viewNative: PageRouter, isTab: Boolean
) : BasePage(path, activity, viewNative, isTab) {
    val viewListener = PageViewListener(this)
    val frameListener = PageFrameListener(this)

    // routes the API to the handler responsible for it
    fun dispatchApi(callback: ResultCallback, api: String, param: String) {
        // Aliases are resolved first. For example, "toast" becomes "xm_showToast", which is in no
        // set below and so goes to apiRegistry.
        val apiKey = apiAliases[api] ?: api
        // The document and voice branches pass api as received. No alias maps into their sets, so
        // it equals apiKey there.
        when (apiKey) {
            in navigationApis -> viewNative.handleNavigation(callback, apiKey, param)
            in videoApis -> viewNative.handleVideo(callback, apiKey, param)
            in cameraApis -> viewNative.handleCamera(callback, apiKey, param)
            in storageApis -> viewNative.engine.engineContext.handleStorage(callback, apiKey, param)
            in documentApis -> viewNative.engine.appInfo.handleFileApi(
                viewNative.gui, api, param, callback
            )

            in voiceApis -> viewNative.engine.voicePlayer.handleVoice(viewNative.gui, api, param, callback)
            else -> viewNative.engine.apiRegistry.dispatch(viewNative.gui, apiKey, param, callback)
        }
    }

    override fun clearPage() {
        super.clearPage()
        // Listeners are unregistered so the registry stops notifying a cleared page.
        viewListener.let {
            if (ListenerRegistry.viewListeners.contains(it)) {
                ListenerRegistry.viewListeners.remove(it)
            }
        }
        frameListener.let {
            if (ListenerRegistry.frameListeners.contains(it)) {
                ListenerRegistry.frameListeners.remove(it)
            }
        }
    }

    inner class JsBridge {
        val handler = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun invoke(command: String, inputParams: String, connectId: Int) {
            handler.post(NativeApiRunnable(this@XunMengPage, command, inputParams, connectId))
        }

        @JavascriptInterface
        fun notifyNative(event: String, paramsString: String) {
            // Events are posted with 0 in the numeric slot, unlike invoke, which forwards its
            // connectId.
            handler.post(EventTask(this@XunMengPage, event, 0, paramsString))
        }

    }

    override fun openPage(htmlUrl: String) {
        // Unlike TabPage, the page URL is loaded directly, without a tab switch.
        loadPageUrl(htmlUrl, "appLaunch")
    }

    fun invokeApi(funName: String, param: String, connectId: String) {
        FieldMath.logDebug(EngineFlag.XM_NATIVE_SCHEMA, i_2.b("Api", connectId, " ", funName), param)
        // Only "request" gets a WebViewCallback, with connectId parsed to an Int: "7" becomes 7,
        // and a non-numeric id throws NumberFormatException. Every other API gets a JsCallback
        // with the id as a string.
        val callback = if (funName == "request") {
            WebViewCallback(
                currentWebView,
                connectId.toInt(),
                false
            )
        } else {
            JsCallback(currentWebView, connectId)
        }
        dispatchApi(callback, funName, param)
    }

    companion object {
        private val apiAliases = mapOf("toast" to "xm_showToast")
        private val navigationApis = setOf(
            "navigateTo",
            "navigateBack",
            "redirectTo",
            "switchTab",
            "reLaunch",
            "showLoading",
            "hideLoading"
        )
        private val videoApis = setOf("insertVideoPlayer", "updateVideoPlayer", "removeVideoPlayer")
        private val cameraApis = setOf("insertCamera", "updateCamera")
        private val storageApis = setOf(
            "setStorage",
            "removeStorage",
            "getStorageInfo",
            "getStorage",
            "clearStorage"
        )
        private val voiceApis = setOf("playVoice", "stopVoice")
        private val documentApis = setOf("openDocument")
    }

    /**
     * Property initializers and init blocks run in source order, so viewListener and frameListener
     * already exist here.
     */
    init {
        webLayout.addView(WebViewForMiniApp(context, path).apply {
            this.addJavascriptInterface(JsBridge(), "viewLayerNative")
            // currentWebView is set so that callbacks created in invokeApi target this view.
            currentWebView = this
        }, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        viewListener.let {
            // The contains check keeps the same listener instance from being registered twice.
            if (!ListenerRegistry.viewListeners.contains(it)) {
                ListenerRegistry.viewListeners.add(it)
            }
        }
        frameListener.let {
            if (!ListenerRegistry.frameListeners.contains(it)) {
                ListenerRegistry.frameListeners.add(it)
            }
        }
    }
}
