/*
 * Preference store named "4th"; its companion keeps a lock and a volatile instance slot.
 */
package app.prefs

import app.storage2.PrefStore

class FourthPrefStore : PrefStore("4th") {

    companion object {
        val lock = ByteArray(0)

        @Volatile
        var instance: FourthPrefStore? = null
    }

    override fun getLogTag(): String {
        return "FourthSharePreference"
    }
}
