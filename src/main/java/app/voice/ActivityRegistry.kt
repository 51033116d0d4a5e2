/*
 * Keeps two fixed tables of six activity classes, one for single-process and one for multi-process
 * slots, each with a parallel array of app IDs, so the ID in slot i belongs to class i.
 * registerAppId fills an ID slot based on an activity's class name. findActivityClass maps an ID
 * back to its class, so lookups only find IDs that were registered earlier.
 */
package app.voice

import com.huawei.astp.garsarex.ui.MultiProcessBaseActivity
import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity

/**
 * Registry mapping between Garsarex app IDs and activity classes.
 */
object ActivityRegistry {
    @JvmField
    val singleProcessActivities = arrayOf(
        SingleProcessBaseActivity.SingleProcessActivity0::class.java,
        SingleProcessBaseActivity.SingleProcessActivity1::class.java,
        SingleProcessBaseActivity.SingleProcessActivity2::class.java,
        SingleProcessBaseActivity.SingleProcessActivity3::class.java,
        SingleProcessBaseActivity.SingleProcessActivity4::class.java,
        SingleProcessBaseActivity.SingleProcessActivity5::class.java
    )

    @JvmField
    val multiProcessActivities = arrayOf(
        MultiProcessBaseActivity.MultiProcessActivity0::class.java,
        MultiProcessBaseActivity.MultiProcessActivity1::class.java,
        MultiProcessBaseActivity.MultiProcessActivity2::class.java,
        MultiProcessBaseActivity.MultiProcessActivity3::class.java,
        MultiProcessBaseActivity.MultiProcessActivity4::class.java,
        MultiProcessBaseActivity.MultiProcessActivity5::class.java
    )

    // Six empty slots each, written out: kotlinc 2.2 emits an unverifiable <clinit> for Array(6) { "" } here.
    @JvmField
    val singleProcessAppIds = arrayOf("", "", "", "", "", "")

    @JvmField
    val multiProcessAppIds = arrayOf("", "", "", "", "", "")

    @JvmStatic
    fun registerAppId(className: String, appId: String) {
        // The slot comes from the class name's last character, so a name ending
        // "MultiProcessActivity4" gives slot 4. A name that doesn't end in a digit makes parseInt
        // throw NumberFormatException, and digits 6 to 9 are ignored by the range check.
        val digits = className.substring(className.lastIndex)
        val index = Integer.parseInt(digits)
        if (index in 0..5) {
            // A name containing the simple name of MultiProcessBaseActivity goes to the
            // multi-process table, and every other name goes to the single-process one.
            // Registering the same slot again overwrites its earlier ID.
            if (className.contains(MultiProcessBaseActivity::class.simpleName.toString())) {
                multiProcessAppIds[index] = appId
            } else {
                singleProcessAppIds[index] = appId
            }
        }
    }

    @JvmStatic
    fun findActivityClass(appId: String): Class<*>? {
        // Multi-process slots are searched first, so an ID present in both tables resolves to the
        // multi-process class. A null result means no slot holds the ID.
        for (i in 0..5) {
            if (multiProcessAppIds[i] == appId) return multiProcessActivities[i]
        }
        for (i in 0..5) {
            if (singleProcessAppIds[i] == appId) return singleProcessActivities[i]
        }
        return null
    }
}
