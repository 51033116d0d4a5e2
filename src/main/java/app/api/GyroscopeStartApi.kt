/*
 * Starts gyroscope sampling for a mini-app. It refuses when the host MaBaseActivity already holds
 * a sensorManager, and validates `interval` against `intervalLevels`. It then registers a
 * GyroscopeListener, stores the manager and listener on the activity, and reports success without
 * waiting for data. The object keeps the last ApiContext in `context`, which `buildFailMessage`
 * reads, so `execute` must have run first.
 */
package app.api

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.sensor.GyroscopeListener
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@HandlerName("startGyroscope")
object GyroscopeStartApi : ApiHandler {

    /**
     * This is shared by every call because the handler is a singleton. It holds whichever context
     * called most recently.
     */
    lateinit var context: ApiContext

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        // This must be set before any `buildFailMessage` call below, or the lateinit read throws.
        this.context = context
        Log.i("[API:startGyroscope]", "input: $params")
        val hostActivity = context.hostContainer.hostActivity
        val baseActivity =
            if (hostActivity is MaBaseActivity) hostActivity
            else null
        val base = baseActivity != null
        // 如果陀螺仪已经启动则直接报错
        if (base && baseActivity!!.sensorManager != null) {
            sendFail("fail ${context.hostContainer.hostActivity.getString(R.string.gyroscopeSensorHaveEnabled)}", callback)
            return
        }
        // 采样率校验
        val interval =  try {
            // A missing key makes `get` throw, which falls back to "normal". A non-string value
            // such as `{"interval":5}` becomes null through `as?` and fails the check below.
            params.get("interval") as? String
        } catch (e: Exception) {
            "normal"
        }
        if (interval !is String) {
            sendFail(buildFailMessage(context.hostContainer.hostActivity.getString(R.string.shouldBeString)), callback)
            context.hostContainer.hostActivity.getString(R.string.cancel)
            return
        }
        // Only "game", "ui" and "normal" are accepted. For example, "fast" fails with the
        // parameter-error message.
        if (interval !in intervalLevels.keys) {
            sendFail(buildFailMessage(context.hostContainer.hostActivity.getString(R.string.gyroscopeParameterError)), callback)
            return
        }
        // 获取传感器管理对象和要监听的传感器
        val sensorManager = hostActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        // 注册传感器事件监听器
        val listener = GyroscopeListener(
            hostActivity
        )
        // On a device without a gyroscope, `getDefaultSensor` returns null. `registerListener`
        // then returns false, so the call ends in the "unavailable" failure.
        if (!sensorManager.registerListener(listener, gyroscopeSensor, intervalLevels.getValue(interval))) {
            sendFail("fail gyroscope sensor unavailable", callback)
            return
        }
        // Storing the manager here is what makes the next `startGyroscope` call on this activity
        // fail as already enabled.
        if (base) {
            baseActivity!!.sensorManager = sensorManager
            baseActivity.sensorListener = listener
        }
        Log.i("[API:startGyroscope]", "startGyroscope success")
        // 直接返回成功，不等待传感器数据
        val ret = JSONObject()
        ret.put("errMsg", "startGyroscope:ok")
        callback.success(ret)
    }

    override fun getRequiredPermissions(): Array<String> {
        return super.getRequiredPermissions()
    }

    /**
     * Maps the accepted interval names to SensorManager delay constants. Its keys define the set
     * of valid inputs.
     */
    val intervalLevels = mapOf(
        "game" to SensorManager.SENSOR_DELAY_GAME,
        "ui" to SensorManager.SENSOR_DELAY_UI,
        "normal" to SensorManager.SENSOR_DELAY_NORMAL
    )

    fun sendFail(errMsg: String, resultCallback: ResultCallback) {
        Log.i("[API:startGyroscope]", "startGyroscope fail:${errMsg}")
        val ret = JSONObject()
        // Every failure message is prefixed with "startGyroscope:" before it reaches the callback.
        ret.put("errMsg", "startGyroscope:$errMsg")
        resultCallback.fail(ret)
    }

    /**
     * Reads the shared `context`, so it only works after `execute` has assigned it.
     */
    fun buildFailMessage(message : String): String {
        return "fail ${context.hostContainer.hostActivity.getString(R.string.startGyroscopeParameterError)} $message"
    }
}
