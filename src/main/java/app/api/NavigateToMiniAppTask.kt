/*
 * Starts navigation to another mini program from a fetched response. It asks AppManager to check
 * the "scope.navigate.to.mini.app" scope for the host activity, and NavigateConfirmListener
 * receives the outcome.
 */
package app.api

import app.bridge.api.ApiContext
import app.bridge.api.AppManager
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo

class NavigateToMiniAppTask(
		private val context: ApiContext,
		private val response: MiniAppResponseInfo,
		private val appId: String?,
		private val path: String?,
		private val callback: ResultCallback
	) : Runnable {
	override fun run() {
		// data, appId and path are force-unwrapped, so a null in any of them throws before the
		// scope check starts.
		val appInfo: RsMiniAppInfo = response.data!!
		AppManager.invokeOnScope(context.getHostContainer().getHostActivity(), NavigateConfirmListener(context, appInfo, appId!!, path!!, callback), "scope.navigate.to.mini.app")
	}
}
