/*
 * Preference store named "Trd"; its companion keeps a lock and a volatile instance slot.
 */
package app.prefs

import app.storage2.PrefStore

class TrdPrefStore : PrefStore("Trd") {

    companion object {
        val lock = ByteArray(0)

        @Volatile
        var instance: TrdPrefStore? = null
    }

    override fun getLogTag(): String {
        return "TrdSharePreference"
    }
}
