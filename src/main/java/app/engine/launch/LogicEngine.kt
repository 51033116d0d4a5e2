/*
 * Hosts the mini app's logic layer in a WebView and bridges it to native code. Construction
 * creates the WebView, exposes NativeBridge to the page's script as logicLayerNative, and loads
 * the framework service page under rootPath. Each script call on the bridge is posted to the main
 * looper as a task: InvokeApiTask for API calls, NotifyEventTask for events and ViewEventRunnable
 * for view notifications. dispatchToLogic goes the other way and calls logicLayer.onNativeNotify
 * inside the page.
 */
package app.engine.launch

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.webkit.JavascriptInterface
import app.bridge.api.HostContainer
import app.crypto.FieldMath.logDebug
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import files.FilePath
import org.json.JSONObject

class LogicEngine(
    val hostPage: HostContainer,
    val rootPath: FilePath,
    val miniAppEngine: MiniAppLauncher,
) {
    /**
     * Command names are grouped by the handler that InvokeApiTask sends them to. A name in none of
     * these sets falls through to the general API registry. The sets live in the companion, so
     * every instance shares them.
     */
    companion object {
        val navigationApis = setOf(
            "showLoading",
            "hideLoading",
            "switchTab",
            "navigateTo",
            "redirectTo",
            "reLaunch",
            "navigateBack",
            "showNavigationBarLoading",
            "hideNavigationBarLoading",
            "startPullDownRefresh",
            "stopPullDownRefresh"
        )

        val fileApis = setOf(
            "saveFile",
            "getFileInfo",
            "getSavedFileInfo",
            "getSavedFileList",
            "removeSavedFile",
            "openDocument",
            "readFile",
            "copyFile",
            "writeFile",
            "moveFile",
            "mkdir",
            "readdir",
            "unlink",
            "exists"
        )

        val storageApis = setOf(
            "setStorage",
            "removeStorage",
            "getStorageInfo",
            "getStorage",
            "clearStorage"
        )

        val socketApis = setOf(
            "connectSocket",
            "sendSocketMessage",
            "closeSocket"
        )

        val cameraApis = setOf(
            "CAMERA_TAKEPHOTO",
            "CAMERA_SETZOOM",
            "CAMERA_STARTRECORD",
            "CAMERA_STOPRECORD"
        )

        /**
         * MAP_ACTION_CHANGED can also arrive as an event through notifyNative, which
         * NotifyEventTask sends to the same handleMap.
         */
        val mapApis = setOf(
            "MAP_ACTION_CHANGED",
            "addMarkers",
            "removeMarkers",
            "moveToLocation"
        )

        val recordApis = setOf(
            "startRecord",
            "pauseRecord",
            "resumeRecord",
            "stopRecord",
            "onStartRecord",
            "onPauseRecord",
            "onResumeRecord",
            "onStopRecord",
            "offStartRecord",
            "offPauseRecord",
            "offResumeRecord",
            "offStopRecord"
        )

        val audioApis = setOf(
            "playVoice",
            "stopVoice"
        )
    }

    /**
     * Created once in init. The task classes use it to send replies and scripts back to the logic
     * layer.
     */
    internal val webView: WebViewForMiniApp

    init {
        webView = WebViewForMiniApp(hostPage.hostActivity, "framework/service/service.html")
        // The interface is added before loadUrl so that logicLayerNative exists when the page's
        // script first runs.
        webView.addJavascriptInterface(NativeBridge(), "logicLayerNative")
        // The service page of the framework installed in the app's folder; its script says SERVICE_READY.
        webView.loadUrl("file://" + rootPath.resolve(webView.path).getPath())
    }

    inner class NativeBridge {
        /**
         * Every bridge method posts its work here, so the handlers run on the main thread in the
         * order they were posted.
         */
        private val handler: Handler = Handler(Looper.getMainLooper())

        init {
            // Starts the LogicToNative thread; the handler built on its looper is not kept.
            val thread = HandlerThread("LogicToNative")
            thread.start()
            Handler(thread.looper)
        }

        /**
         * WebView calls these methods on a background thread, not the main thread, which is why
         * each one only posts a task.
         */
        @JavascriptInterface
        fun notifyViewLayer(event: String, viewId: String, params: String) {
            handler.post(ViewEventRunnable(this@LogicEngine, event, viewId, params))
        }

        @JavascriptInterface
        fun invoke(command: String, inputParams: String, apiId: Int) {
            handler.post(InvokeApiTask(this@LogicEngine, command, inputParams, apiId))
        }

        @JavascriptInterface
        fun notifyNative(event: String, data: String) {
            // Type 0 selects the logic-event branch of NotifyEventTask, with the engine, the event
            // name and the data as its other arguments.
            handler.post(NotifyEventTask(this@LogicEngine, event, 0, data))
        }
    }

    /**
     * Builds the call logicLayer.onNativeNotify(event, viewId, from). event and viewId are quoted
     * as JSON strings, but from is appended raw, so it must already be a valid script expression.
     * A null event becomes "null", and so does a null from. For example, event "tap", viewId "v1"
     * and from {"x":1} give logicLayer.onNativeNotify("tap","v1",{"x":1}).
     */
    fun dispatchToLogic(event: String?, viewId: String, from: String?) {
        val xmode = StringBuilder("logicLayer.onNativeNotify(").append(JSONObject.quote(event.toString()))
            .append(",").append(JSONObject.quote(viewId)).append(",")
        val modeparam = xmode.append(from).append(")").toString()
        logDebug(EngineFlag.NATIVE_TO_LOGIC, event.toString(), modeparam)
        webView.evaluateJavascript(modeparam)
    }
}
