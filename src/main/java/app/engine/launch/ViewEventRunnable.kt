/*
 * Logs an event sent from the logic layer, then passes it to the page navigator for delivery to
 * the view layers, together with the target web view ids and the parameters as received.
 */
package app.engine.launch

import app.crypto.FieldMath
import com.huawei.astp.garsarex.engine.EngineFlag

class ViewEventRunnable(
    val owner: LogicEngine,
    val event: String,
    val webViewIds: String,
    val paramsString: String
) : Runnable {
    override fun run() {
        FieldMath.logDebug(EngineFlag.LOGIC_TO_VIEW, event,
            "viewIds=$webViewIds params=$paramsString")
        owner.miniAppEngine.pageNavigator.notifyViewLayers(event, webViewIds, paramsString)
    }
}
