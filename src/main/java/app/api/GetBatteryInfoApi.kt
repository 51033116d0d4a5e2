/*
 * Serves the getBatteryInfo call: execute reads the battery state through queryBatteryInfo, which
 * returns level and charging state as an untyped two-element array, and reportBatteryInfo then
 * sends them with an ok errMsg. Any exception along the way is caught and answered with a fail
 * errMsg instead.
 */
package app.api

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import org.json.JSONObject

@HandlerName("getBatteryInfo")
object GetBatteryInfoApi : ApiHandler {

    override fun execute(
        context: ApiContext,
        params: JSONObject,
        callback: ResultCallback
    ) {

        try {
            var hostActivity =
                context.hostContainer.hostActivity

            var phoneBatteryInfo =
                queryBatteryInfo(hostActivity)

            // Index 0 holds the percentage and index 1 the charging flag, matching the order of
            // queryBatteryInfo's arrayOf, so both casts depend on that order.
            var batteryLevel =
                phoneBatteryInfo[0] as Int

            var isCharging =
                phoneBatteryInfo[1] as Boolean

            reportBatteryInfo(
                batteryLevel,
                isCharging,
                callback
            )

        } catch (ex: Exception) {
            Log.i("[API:getBatteryInfo]", "getBatteryInfo fail")
            callback.fail(JSONObject().put("errMsg", "getBatteryInfo:fail"))
            return
        }
    }


    fun reportBatteryInfo(
        batteryLevel: Int,
        isCharging: Boolean,
        callback: ResultCallback
    ) {
        var result =
            JSONObject()

        result.put("level", batteryLevel)
        result.put("isCharging", isCharging)
        result.put("errMsg", "getBatteryInfo:ok")
        Log.i("[API:getBatteryInfo]", "getBatteryInfo success, result: $result")

        callback.success(result)
    }


    fun queryBatteryInfo(
        hostActivity: Activity
    ): Array<Any> {

        // Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky broadcast
        // without subscribing to updates, or null if there is none.
        val batteryStatus =
            hostActivity.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )

        val status =
            batteryStatus
                ?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                ?: -1

        // Only the CHARGING status counts, so full, discharging or a missing status of -1 all give
        // false.
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING

        // Scales the raw level to a percentage with integer division, e.g. level 45 on scale 50
        // gives 4500 / 50 = 90; with no broadcast the level is 0.
        val batteryPct = if (batteryStatus != null) {

            (batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 /
                    batteryStatus.getIntExtra(
                        BatteryManager.EXTRA_SCALE,
                        -1
                    ))

        } else {
            0
        }

        Log.d(
            "[API:getBatteryInfo]",
            "batteryInfo[isCharging]: $isCharging"
        )

        Log.d(
            "[API:getBatteryInfo]",
            "batteryInfo[batteryLevel]: $batteryPct"
        )

        return arrayOf(batteryPct, isCharging)
    }
}
