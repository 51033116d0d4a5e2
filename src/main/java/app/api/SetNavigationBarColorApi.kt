/*
 * Handles setNavigationBarColor by validating its JSON arguments in a fixed order and then
 * recoloring the host activity's navigation bar. Each parameter check fails the callback with an
 * errMsg made of the executeFailed string plus a reason string, then stops, so only the first
 * problem is reported. For example, with both colors missing, the reply names the empty front
 * color. The bar changes only when the host is a MaBaseActivity whose navBar view is not GONE.
 */
package app.api

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.report.ErrorReporter
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import kotlin.text.Regex
import org.json.JSONObject

@HandlerName("setNavigationBarColor")
object SetNavigationBarColorApi : ApiHandler {
    override fun execute(
        context: ApiContext,
        params: JSONObject,
        callback: ResultCallback
    ) {
        val hostActivity: Activity = context.getHostContainer().getHostActivity()
        val frontColor: String? =
            if (params.has("frontColor")) params.getString("frontColor") else null
        val backgroundColor: String? =
            if (params.has("backgroundColor")) params.getString("backgroundColor") else null
        // animation is optional and passed through unchanged; if it is present but not a JSON
        // object, getJSONObject throws JSONException.
        val animation: JSONObject? =
            if (params.has("animation")) params.getJSONObject("animation") else null

        // One JSON object carries errMsg for whichever single reply is sent.
        val errorMsg: JSONObject = JSONObject()
        if (frontColor == null) {
            callback.fail(
                errorMsg.put(
                    "errMsg",
                    ("setNavigationBarColor: " + hostActivity.getString(R.string.executeFailed)
                            + ", " + hostActivity.getString(R.string.frontColorEmpty))
                )
            )
            return
        }

        // Exact, case-sensitive match: "#FFFFFF" or "white" is rejected.
        if (frontColor != "#ffffff" && frontColor != "#000000") {
            callback.fail(
                errorMsg.put(
                    "errMsg", (("setNavigationBarColor: "
                            + hostActivity.getString(R.string.executeFailed)) + ", "
                            + hostActivity.getString(R.string.frontColorInvalid))
                )
            )
            return
        }

        if (backgroundColor == null) {
            callback.fail(
                errorMsg.put(
                    "errMsg",
                    ("setNavigationBarColor: " + hostActivity.getString(R.string.executeFailed)
                            + ", " + hostActivity.getString(R.string.backgroundColorEmpty))
                )
            )
            return
        }

        // matches needs the whole string to fit, so "#1a2b3c" and "#abc" pass while "#abcd",
        // "1a2b3c" and "#1a2b3c80" fail.
        val colorHexRegex: Regex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
        android.util.Log.d("ColorUtil", "isColorValid: " + colorHexRegex.matches(backgroundColor))
        val isBgColorValid =
            colorHexRegex.matches(backgroundColor)
        if (!isBgColorValid) {
            callback.fail(
                errorMsg.put(
                    "errMsg",
                    ("setNavigationBarColor: " + hostActivity.getString(R.string.executeFailed)
                            + ", " + hostActivity.getString(R.string.backgroundInvalid))
                )
            )
            return
        }

        if (hostActivity is MaBaseActivity) {
            val nav = hostActivity.findViewById<LinearLayout>(R.id.navBar)
            // INVISIBLE is not GONE, so a bar that is merely invisible is still recolored.
            if (nav.visibility == View.GONE) {
                val errorInfo: String =
                    ("setNavigationBarColor: " + hostActivity.getString(R.string.executeFailed)
                            + ", " + hostActivity.getString(R.string.navigationBarHidden))
                // reportFailure receives only the executeFailed text; the navigationBarHidden
                // reason built above goes only to the log.
                ErrorReporter.reportFailure(
                    "setNavigationBarColor: ",
                    hostActivity.getString(R.string.executeFailed),
                    errorMsg,
                    "errMsg",
                    callback
                )
                android.util.Log.e("MaSetNavigationBarColor", errorInfo)
                return
            }
            hostActivity.setNavigationBarColor(frontColor, backgroundColor, animation)
            callback.success(
                errorMsg.put(
                    "errMsg",
                    ("setNavigationBarColor: " + hostActivity.getString(R.string.executeSuccess))
                )
            )
        } else {
            // Any other host activity gets the generic executeFailed failure with no reason
            // attached.
            ErrorReporter.reportFailure(
                "setNavigationBarColor: ",
                hostActivity.getString(R.string.executeFailed),
                errorMsg,
                "errMsg",
                callback
            )
        }
    }
}
