/*
 * Wraps two network lookups as a Runnable and casts its three Any slots according to type. A
 * mismatched combination of slots and type fails with ClassCastException only when run executes.
 * Replies arrive through the supplied listener or callback, not as a return value.
 */
package app.engine.launch

import android.text.TextUtils
import app.bridge.api.AppManager
import app.bridge.api.LaunchHandler
import app.bridge.api.ResultCallback
import app.bridge.api.StringCallback
import app.holder.InternalRequestUtil
import app.launch.AppLauncher
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject

// type 0 queries the mini app info for a sub package, any other type queries a sub package root.
internal class SubPackageTask(private val first: Any, private val second: Any, private val type: Int, private val third: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val subPackageManager = first as SubPackageManager
                val subPkgRoot = second as SubPackageInfo
                val callback = third as ResultCallback
                val listener = SubPackageQueryListener(subPackageManager, subPkgRoot, callback)
                val maApp = subPackageManager.maApp
                // With an instance id, the query is for that exact version; without one, only the
                // app id is sent.
                if (!TextUtils.isEmpty(maApp.appInstanceId)) {
                    InternalRequestUtil.queryAppVersionInfo(maApp.appId, maApp.version, maApp.appInstanceId, listener)
                } else {
                    InternalRequestUtil.queryAppInfo(maApp.appId, listener)
                }
            }

            else -> {
                val appManager = first as LaunchHandler
                val rootName = second as String
                val callback = third as StringCallback
                // The LaunchHandler must actually be an AppLauncher, and getServerUrl must return
                // non-null, or run throws.
                val instanceId = (appManager as AppLauncher).appInstanceId
                val serverUrl = AppManager.getCurrentInstance().config.getServerUrl()!!
                val url = serverUrl + "/garsarex-cloud/api/app/miniapp-management/v1/subPkg/query"
                val headers = InternalRequestUtil.buildHeaders()
                // The body names the app version by instance id and the sub package by root, as
                // {"mappVersionId": id, "root": rootName}; the raw response string goes to the
                // StringCallback.
                val body = JSONObject().put("mappVersionId", instanceId).put("root", rootName).toString()
                RequestUtil.request(url, body, "POST", headers, 20000, callback)
            }
        }
    }
}
