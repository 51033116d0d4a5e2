package app.launch

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/**
 * A small named key-value store of the engine (cached logs, fetch data), kept in the app's
 * preferences file of that name.
 */
class FetchDataStore(context: Context, name: String) {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val file = File(File(context.applicationInfo.dataDir, "shared_prefs"), "$name.xml")

    /** The preferences file that holds this store. */
    fun spFile(): File = file

    /** The stored value, or null. */
    fun read(key: String): Any? = prefs.all[key]

    operator fun get(key: String): Any? = read(key)

    /** The keys of every stored entry. */
    fun keys(): Set<String> = prefs.all.keys

    fun getString(key: String): String? = prefs.getString(key, null)

    /** Every stored entry. */
    fun readAll(): Map<String, *> = prefs.all

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).commit()
    }

    fun clear() {
        prefs.edit().clear().commit()
    }

    /** Preferences hold no open handle; nothing is left to release. */
    fun close() {
    }
}
