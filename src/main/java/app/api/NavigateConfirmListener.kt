/*
 * Receives the outcome of the scope check for opening another mini program. On success it shows a
 * confirm dialog naming the target app. Its confirm button hands the context, app info, id, path
 * and callback to OpenMiniProgramClickListener, and its cancel button goes to DialogClickListener.
 * On failure it fails the callback with a permission message.
 */
package app.api

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.bridge.api.ApiContext
import app.bridge.api.Callback2
import app.bridge.api.ResultCallback
import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import org.json.JSONObject

class NavigateConfirmListener(
		private val context: ApiContext,
		private val appInfo: RsMiniAppInfo,
		private val appId: String,
		private val path: String,
		private val callback: ResultCallback
	) : Callback2 {

	override fun onSuccess(output: Any?) {
		// The cast throws if output is null or not a JSONObject, although the value is not used
		// afterwards.
		val output = output as JSONObject
		val activity: Activity = context.getHostContainer().getHostActivity()
		val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
		builder.setMessage(activity.getString(R.string.garsarex_navigation_confirm_info, appInfo.appName))
		builder.setPositiveButton(R.string.confirm, OpenMiniProgramClickListener(context, appInfo, appId, path, callback))
		builder.setNegativeButton(R.string.cancel_btn, DialogClickListener(callback, 0))

		val dialog: AlertDialog = builder.create()
		dialog.show()
	}

	override fun onFail(permission: Any?) {
		val permission = permission as JSONObject
		val error = JSONObject().put("errMsg", "navigateToMiniProgram fail, user does not allow open other mini-programs authority")
		callback.fail(error)
	}

}
