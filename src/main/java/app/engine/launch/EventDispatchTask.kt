/*
 * Handles one event sent from the page's view layer to native code: a loaded signal reports the
 * current route, input events go to the page, and known custom events are echoed back into the web
 * view through viewLayer.subscribeHandler. Events in none of these groups are only logged.
 */
package app.engine.launch

import app.crypto.FieldMath
import com.google.gson.Gson
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.EngineFlag
import com.huawei.astp.macle.model.TabBarConfig
import org.json.JSONObject

class EventDispatchTask(
    val page: BasePage,
    val event: String,
    val paramsString: String
) : Runnable {

    override fun run() {
        FieldMath.logDebug(EngineFlag.VIEW_TO_NATIVE, event, "params=$paramsString")
        if (event == "DOM_CONTENT_LOADED") {
            page.reportAppRoute()
        } else if (BasePage.INPUT_EVENTS.contains(event)) {
            page.handleEvent(event, paramsString)
        } else if (BasePage.CUSTOM_EVENT_NAMES.contains(event)) {
            val route = JSONObject()
            // A missing tab bar config is replaced by an empty one so that Gson still produces an
            // object.
            val tabBar = page.viewNative.engine.appConfig.tabBar ?: TabBarConfig("", emptyList())
            if (event == "ma_custom_event_getCurrentRoute") {
                route
                    .put("route", page.currentWebView.path)
                    .put("tabBar", JSONObject(Gson().toJson(tabBar)))
            }
            // For custom events other than the route query, route stays empty and the script
            // receives {} as its payload.
            val subscribeHandlerJsCode = "viewLayer.subscribeHandler('$event', $route)"
            page.currentWebView.evaluateJavascript(subscribeHandlerJsCode)
        }
    }
}
