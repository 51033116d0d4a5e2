/*
 * Preference store named "Garsarex_SDK" with its own log tag; its companion keeps a lock and a
 * volatile instance slot.
 */
package app.prefs

import app.storage2.PrefStore

class GarsarexSdkPrefStore : PrefStore("Garsarex_SDK") {

    companion object {
        val lock = ByteArray(0)

        @Volatile
        var instance: GarsarexSdkPrefStore? = null
    }

    override fun getLogTag(): String {
        return "GarsarexSdkSharePreference"
    }
}
