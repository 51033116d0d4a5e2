/*
 * Opens the named SharedPreferences through the application context on first use and keeps it for
 * later calls. getString and putString each call ensureStore first; when the preferences cannot be
 * opened, reads return "" and writes are skipped without an error.
 */
package app.storage2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.core.GarsarexLauncher

abstract class PrefStore(val prefsName: String) {

    private var prefs: SharedPreferences? = null

    protected abstract fun getLogTag(): String

    fun ensureStore(): Boolean {
        if (prefs != null) {
            return true
        }
        try {
            // Mode 0 is Context.MODE_PRIVATE; an IllegalStateException leaves prefs null, so a
            // later call tries again.
            prefs = GarsarexLauncher.currentInstance.appContext.applicationContext.getSharedPreferences(prefsName, 0)
        } catch (e: IllegalStateException) {
            Log.i(getLogTag(), "getSharedPreferences IllegalStateException")
            return false
        }
        return true
    }

    fun getString(key: String?): String? {
        val ret = if (ensureStore()) {
            // A key that is not stored reads as "", the same result as a store that could not be
            // opened.
            prefs!!.getString(key, "")
        } else ""

        return ret
    }

    fun putString(key: String?, value: String?) {
        if (ensureStore()) {
            // commit writes synchronously; its success flag is ignored.
            prefs!!.edit().putString(key, value).commit()
        }
    }
}
