/*
 * Sets the system screen brightness from a "value" between 0 and 1, scaled by
 * BrightnessConstants.MAX_BRIGHTNESS. The value is parsed and range-checked, then write-settings
 * permission is checked. With permission, automatic brightness mode is switched to manual before
 * the new level is written. Without permission, it opens the system settings screen for this
 * package and fails the call at once, so the caller must retry after the user grants access. Each
 * failure goes through callFail, and each call stores its context in the shared context field.
 */
package app.api

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.PermissionChecker
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.holder.BrightnessConstants
import com.huawei.astp.macle.R
import kotlin.math.roundToInt
import org.json.JSONObject

@HandlerName("setScreenBrightness")
object SetScreenBrightnessHandler : ApiHandler {

	/**
	 * Overwritten on every execute; reading it before the first call throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var context: ApiContext

	override fun execute(ctx: ApiContext, parameter: JSONObject, callback: ResultCallback) {
		context = ctx
		Log.d("[API:setScreenBrightness]", "input: $parameter")
		// getDouble throws for a missing or non-numeric value, and the catch fails the call and
		// returns.
		val value: Float = try {
			parameter.getDouble("value").toFloat();
		} catch (e: Exception) {
			val prompt = ctx.getHostContainer().getHostActivity().getString(R.string.valueInvalid)
			callFail("fail $prompt", callback)
			return
		}

		// Both bounds are inclusive: 0 and 1 pass, while 1.2 or -0.1 fall to the final else.
		if (value.compareTo(1F) <= 0 && value.compareTo(0f) >= 0) {
			val activity: Activity = ctx.getHostContainer().getHostActivity();
			val targetApi = Build.VERSION.SDK_INT
			val hasWriteSettingPermission: Boolean
			val appContext = activity.applicationContext
			// From API 23 on, write access is granted through Settings.System.canWrite rather than
			// a runtime permission check.
			hasWriteSettingPermission = if (targetApi >= 23) {
				Settings.System.canWrite(appContext)
			} else {
				PermissionChecker.checkSelfPermission(
					appContext, Manifest.permission.WRITE_SETTINGS
				) == PermissionChecker.PERMISSION_GRANTED
			}
			if (hasWriteSettingPermission) {
				// roundToInt rounds halves upward, so a product of 127.5 becomes 128.
				val brightness = (value * BrightnessConstants.MAX_BRIGHTNESS).roundToInt()
				Log.d("[API:setScreenBrightness]", "brightness value set to system: $brightness")
				val resolver = activity.contentResolver
				// In automatic mode a written SCREEN_BRIGHTNESS would not set the screen level, so
				// the mode is switched to manual first.
				if (Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
					Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
				}
				Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
				Log.d("[API:setScreenBrightness]", "setScreenBrightness success")
				val res = JSONObject().put("errMsg", "setScreenBrightness:ok")
				callback.success(res)
			} else {
				// The callback fails right after the settings screen opens; it does not wait for
				// the user's choice.
				val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${activity.applicationContext.packageName}"))
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				activity.startActivity(intent)
				val prompt = ctx.getHostContainer().getHostActivity().getString(R.string.permissionDenied)
				callFail("fail $prompt", callback)
			}
		} else {
			val prompt = ctx.getHostContainer().getHostActivity().getString(R.string.valueInvalid)
			callFail("fail $prompt", callback)
		}
	}

	/**
	 * The message is appended after "setScreenBrightness:", giving for example
	 * "setScreenBrightness:fail " followed by the localized prompt.
	 */
	fun callFail(msg: String, callback: ResultCallback) {
		Log.d("[API:setScreenBrightness]", "setScreenBrightness fail: $msg")
		val result = JSONObject().put("errMsg", "setScreenBrightness:$msg")
		callback.fail(result)
	}
}
