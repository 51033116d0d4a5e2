/*
 * Implements `vibrateShort` with a fixed 15 ms vibration through the system Vibrator service, and
 * reports "vibrateShort:ok" once the call returns.
 */
package app.api

import android.content.Context
import android.os.Vibrator
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import org.json.JSONObject

@HandlerName("vibrateShort")
object VibrateShortApi : ApiHandler {
    /**
     * 执行 Vibrate 操作
     *
     * @param context 上下文信息
     * @param params    调用参数
     * @param callback 回调函数，用于返回执行结果
     */
    override fun execute(
        context: ApiContext,
        params: JSONObject,
        callback: ResultCallback
    ) {
        val activity = context.hostContainer.hostActivity
        Log.d("[API:vibrateShort]", "callVibrateService: 15 ms")
        try {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The duration is fixed, and no value from `params` is read.
            vibrator.vibrate(15)
            val ret = JSONObject()
            ret.put("errMsg", "vibrateShort:ok")
            callback.success(ret)

        } catch (e: Exception) {
            Log.i("[VibrateUtil]", "vibrate fail: vibrateShort:fail")
            val ret = JSONObject()
            ret.put("errMsg", "vibrateShort:fail")
            callback.fail(ret)
        }

    }
}
