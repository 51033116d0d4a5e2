/*
 * Answers "getMenuButtonBoundingClientRect" with the host activity's menu button rectangle as
 * width, height, top, right, bottom and left. When the host activity is not a MaBaseActivity, it
 * fails with no error payload.
 */
package app.api

import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@HandlerName("getMenuButtonBoundingClientRect")
object MenuButtonRectHandler : ApiHandler {
	override fun execute(ctx: ApiContext, parameter: JSONObject, callback: ResultCallback) {
		val activity = ctx.getHostContainer().getHostActivity()
		if (activity is MaBaseActivity) {
			val rect = activity.getMenuButtonRect()
			val menuRect =  JSONObject()
				.put("width", rect.getWidth())
				.put("height", rect.getHeight())
				.put("top", rect.getTop())
				.put("right", rect.getRight())
				.put("bottom", rect.getBottom())
				.put("left", rect.getLeft())
			callback.success(menuRect)
		} else {
			callback.fail()
		}
	}
}
