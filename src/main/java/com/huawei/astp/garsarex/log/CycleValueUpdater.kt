package com.huawei.astp.garsarex.log

import android.util.Log
import stats.LogReporter

class CycleValueUpdater(val logReporter: LogReporter) : (String) -> Unit {
    override fun invoke(cycle: String) {
        // A non-numeric cycle leaves cycleMs unchanged; for example, "5" becomes 300000.
        try {
            // cycle is given in minutes, stored in milliseconds
            LogReporter.cycleMs = cycle.toLong() * 60 * 1000
        } catch (e: NumberFormatException) {
            Log.e("LogReporter", "covert cycle value failed.")
        }
    }
}
