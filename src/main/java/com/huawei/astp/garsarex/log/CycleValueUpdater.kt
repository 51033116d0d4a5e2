/*
 * Parses a cycle length given in minutes and stores it in milliseconds in the shared
 * StatsReporter.cycleMs setting, so "5" becomes 300000.
 */
package com.huawei.astp.garsarex.log

import android.util.Log
import app.stats.StatsReporter

class CycleValueUpdater(val logReporter: StatsReporter) : (String) -> Unit {
    override fun invoke(cycle: String) {
        try {
            // cycle is given in minutes, stored in milliseconds
            StatsReporter.cycleMs = cycle.toLong() * 60 * 1000
        } catch (e: NumberFormatException) {
            // Non-numeric input such as "abc" is only logged, and the previous cycleMs value stays
            // in place.
            Log.e("LogReporter", "covert cycle value failed.")
        }
    }
}
