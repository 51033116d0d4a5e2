/*
 * Receives the reply to the log upload cycle request: on success it casts the result to
 * MiniAppConfigInfo and passes its reportPeriod, as a string, to the CycleValueUpdater. A null
 * result or a failure only ends the call, and failure logs an error.
 */
package app.log

import android.util.Log
import app.bridge.api.Callback2
import com.huawei.astp.garsarex.log.CycleValueUpdater
import com.huawei.astp.garsarex.model.MiniAppConfigInfo

/**
 * Callback for the log upload cycle request
 */
class ReportCycleCallback(private val callback: CycleValueUpdater) : Callback2 {

    override fun onSuccess(result: Any?) {
        val appInfo = result as MiniAppConfigInfo?
        appInfo?.let {
            val period = StringBuilder(appInfo.reportPeriod)
            callback.invoke(period.toString())
        }
    }

    override fun onFail(error: Any?) {
        error as MiniAppConfigInfo?
        Log.e("LogReportRequest", "request upload cycle failed.")
    }
}
