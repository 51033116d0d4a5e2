/*
 * Handles setNavigationBarTitle by writing the given text into the host activity's
 * navigationbar_title view. Checks run in order: host type, title presence, then navBar
 * visibility. The first one that fails ends the call through callback.fail or
 * ErrorReporter.reportFailure. Success replies with the executeSuccess text.
 */
package app.api

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.report.ErrorReporter
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@HandlerName("setNavigationBarTitle")
object SetNavigationBarTitleApi : ApiHandler {
    override fun execute(
        context: ApiContext,
        params: JSONObject,
        callback: ResultCallback
    ) {
        val errorMsg: JSONObject = JSONObject()
        val hostActivity: Activity = context.getHostContainer().getHostActivity()
        // Host type is checked before params are read, so a non-MaBaseActivity host fails even
        // when title is missing.
        if (hostActivity !is MaBaseActivity) {
            ErrorReporter.reportFailure(
                "setNavigationBarTitle: ",
                hostActivity.getString(R.string.executeFailed),
                errorMsg,
                "errMsg",
                callback
            )
            return
        }
        val title: String? = if (params.has("title")) params.getString("title") else null
        // Only an absent key is rejected; an empty string passes and clears the title.
        if (title == null) {
            callback.fail(
                errorMsg.put(
                    "errMsg", ("setNavigationBarTitle: " + hostActivity.getString(R.string.executeFailed)
                            + ", " + hostActivity.getString(R.string.titleEmpty))
                )
            )
            return
        }
        val nav = hostActivity.findViewById<LinearLayout>(R.id.navBar)
        if (nav.visibility == View.GONE) {
            val errorInfo: String = ("setNavigationBarTitle: "
                    + hostActivity.getString(R.string.executeFailed) + ", "
                    + hostActivity.getString(R.string.navigationBarHidden))
            // reportFailure receives only the executeFailed text; the navigationBarHidden reason
            // goes only to the log.
            ErrorReporter.reportFailure(
                "setNavigationBarTitle: ",
                hostActivity.getString(R.string.executeFailed),
                errorMsg,
                "errMsg",
                callback
            )
            Log.e("MaSetNavigationBarTitle", errorInfo)
            return
        }
        // A bar that is INVISIBLE rather than GONE still gets its title set.
        val textTitle = hostActivity.findViewById<TextView>(R.id.navigationbar_title)
        textTitle.text = title
        callback.success(
            errorMsg.put(
                "errMsg",
                "setNavigationBarTitle: " + hostActivity.getString(R.string.executeSuccess)
            )
        )
    }
}
