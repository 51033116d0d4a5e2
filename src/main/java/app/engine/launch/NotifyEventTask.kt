/*
 * Runs a native reaction to a message, choosing the case by type. With type 0, the arguments are a
 * LogicEngine, an event name and a string from the logic layer's script. The event name then picks
 * the action: loading the entry page once the service is ready, passing map, video or page-data
 * changes to the UI, reporting logs and script errors, or sending report calls to the API
 * registry. Any other type treats the arguments as a dialog manager, an image view and a text
 * view, and updates the rating views. The arguments are typed Any and cast at run time, so a wrong
 * pairing of type and arguments throws ClassCastException.
 */
package app.engine.launch

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiResultCallback
import app.stats.GarsarexLogReporter
import com.huawei.astp.macle.engine.BasePage
import app.crypto.FieldMath.logDebug
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.garsarex.log.LogType
import com.huawei.astp.garsarex.ui.MenuDialogManager
import com.huawei.astp.garsarex.ui.RatingScoreCallback
import org.json.JSONObject
import report.EventReporter
import report.PerformanceReporter
import telemetry.JSErrorReportParam
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class NotifyEventTask(
    private val engine: Any,
    private val event: Any,
    private val type: Int,
    private val payload: Any,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val engine = engine as LogicEngine
                val event = event as String
                val params = payload as String
                logDebug(EngineFlag.LOGIC_TO_NATIVE, event, "params=$params")
                when (event) {
                    "SERVICE_READY" -> {
                        logDebug(EngineFlag.LOGIC_TO_NATIVE, "", "==LOGIC LAYER READY==")
                        // The order here is: load the entry page, then set USER_DATA_PATH in the
                        // script, then start a BackgroundTask with argument 0 on a new plain
                        // thread, off the main looper.
                        engine.miniAppEngine.loadEntryPage()
                        engine.webView.evaluateJavascript("ma.env.USER_DATA_PATH='mafile://usr'")
                        Thread(BackgroundTask(engine, 0)).start()
                    }
                    "MAP_ACTION_CHANGED" -> {
                        // The callback is null, so no reply goes back to the script for this event
                        // or for the video one.
                        engine.miniAppEngine.pageNavigator.handleMap(null, event, params)
                    }
                    "VIDEO_ACTION_CHANGED" -> {
                        engine.miniAppEngine.pageNavigator.handleVideo(null, event, params)
                    }
                    "SPECIAL_PAGE_DATA_CHANGE" -> {
                        val gui = engine.miniAppEngine.pageNavigator.gui
                        // The topmost page is the last child of frameLayout, and the cast assumes
                        // it is a BasePage. With no children the event is dropped.
                        val page = if (gui.frameLayout.childCount > 0) {
                            gui.frameLayout.getChildAt(gui.frameLayout.childCount - 1) as BasePage
                        } else null
                        page?.handleEvent(event, params)
                    }
                    "GARSAREX_CUSTOM_LOG" -> {
                        GarsarexLogReporter.log(LogType.CUSTOM_LOG, params, engine.miniAppEngine.appInstance)
                    }
                    "GARSAREX_PERFORMANCE_LOG" -> {
                        GarsarexLogReporter.log(LogType.PERFORMANCE_LOG, params, engine.miniAppEngine.appInstance)
                    }
                    "GARSAREX_ERROR_LOG" -> {
                        GarsarexLogReporter.log(LogType.ERROR_LOG, params, engine.miniAppEngine.appInstance)
                        val performanceRecords = PerformanceReporter.performanceRecords
                        val appInstance = engine.miniAppEngine.appInstance
                        // params must be JSON object text. Otherwise JSONObject throws
                        // JSONException, and run has no catch for it.
                        val jsErrorObj = JSONObject(params)
                        val path = jsErrorObj.optString("filePath")
                        val miniAppDiskPath = appInstance.getDiskPath()
                        val indexNow = path.indexOf(miniAppDiskPath)
                        // Strips the mini app's disk path and the separator after it, but only
                        // when the path contains the disk path and something follows. For example,
                        // disk path /d/app and filePath /d/app/pages/a.js give index 0, and 0 <
                        // 17-6-1=10, so showPath is pages/a.js. In any other case the full path is
                        // kept.
                        val showPath = if ((indexNow >= 0) && (indexNow < (path.length - miniAppDiskPath.length - 1))) {
                            path.substring(indexNow + miniAppDiskPath.length + 1)
                        } else {
                            path
                        }
                        // A missing line defaults to 1 and a missing column to -1.
                        val line = jsErrorObj.optInt("line", 1)
                        val column = jsErrorObj.optInt("column", -1)
                        val jsErrorReportParam =
                            JSErrorReportParam(miniAppId = appInstance.appId, miniAppVersion = appInstance.version, filePath = showPath, lineNumber = line, columnNumber = column)
                        val message = jsErrorObj.optString("message")
                        val errorStack = jsErrorObj.optString("errorStack")
                        val now = Date()
                        // Locale.US keeps the digits in the timestamp ASCII whatever the device
                        // locale is.
                        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss SSS", Locale.US)
                        val time = sdf.format(now)
                        // Each report carries one log entry: the time, then the message and the
                        // stack joined by a colon.
                        val log = "$time|$message:$errorStack"
                        jsErrorReportParam.logs.add(log)
                        EventReporter.reportCustomEvent(jsErrorReportParam)
                    }
                    "reportPerformance", "reportLog" -> {
                        engine.miniAppEngine.apiRegistry.dispatch(engine.hostPage, event, params,
                            ApiResultCallback(engine.webView, apiId = 0, isLogicLayer = true))
                    }
                    else -> {
                        // An unknown event is only logged, and nothing is sent back to the script.
                        Log.e("LogicEngine", "Event '$event' has not been implemented in LogicNative")
                    }
                }
            }
            else -> RatingScoreCallback.updateRatingViews(engine as MenuDialogManager, event as ImageView, payload as TextView)
        }
    }
}
