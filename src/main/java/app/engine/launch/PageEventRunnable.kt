/*
 * Forwards a view-layer event to the page's logic layer by evaluating a logicLayer.onNotify call
 * in the notifier WebView. In debuggable builds it first drops swipChange page events before they
 * are forwarded. On DOM_READY it also ends the performance record of the current app.
 */
package app.engine.launch

import android.util.Log
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.EngineFlag
import app.crypto.FieldMath as EngineLogger
import org.json.JSONObject
import report.PerformanceReporter

class PageEventRunnable(
    private val page: BasePage,
    private val event: String,
    private val webViewId: String,
    private val paramsString: String,
    ) : Runnable {

    override fun run() {
        val context = page.context
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        val isDebuggable = try {
            context.applicationInfo.flags and 2 != 0
        } catch (e: Exception) {
            false
        }
        // The eventName checks parse paramsString only in debuggable builds, and only when event
        // is PAGE_EVENT.
        if (isDebuggable) {
            if (event == "PAGE_EVENT" && JSONObject(paramsString).getString("eventName") == "swipChange") {
                return
            }
            if (event == "PAGE_EVENT" && JSONObject(paramsString).getString("eventName") == "DOM_READY") {
                val appLauncher = ValueCache.cache[page.viewNative.gui.hostActivity
                    .javaClass.name] as AppLauncher?
                if (appLauncher == null) {
                    Log.e("NativeApiContext", "getAppId get app error")
                    // Without a cached launcher, the event is dropped rather than forwarded.
                    return
                }
                PerformanceReporter.endRecord(appLauncher.appId)
            }
        }
        EngineLogger.logDebug(
            EngineFlag.VIEW_TO_LOGIC,
            event,
            "event=$event viewId=$webViewId params=$paramsString"
        )

        // For example, PAGE_EVENT, view 1 and params {"a":1} give
        // logicLayer.onNotify('PAGE_EVENT','1',{"a":1}); params is inserted unquoted, so it must
        // already be valid script text.
        val script = "logicLayer.onNotify('$event','$webViewId',$paramsString)"

        EngineLogger.logDebug(EngineFlag.EMPTY, "logicLayer.onNotify", "event=$event, viewId=$webViewId, params=...")
        page.viewNative.notifier.webView.evaluateJavascript(script)
    }
}
