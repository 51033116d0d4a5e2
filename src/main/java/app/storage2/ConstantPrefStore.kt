/*
 * One shared PrefStore for the preferences file "Constant", created on first getInstance call with
 * double-checked locking on an empty byte array.
 */
package app.storage2

class ConstantPrefStore : PrefStore("Constant") {

    companion object {
        val lock = ByteArray(0)

        @Volatile
        var instance : ConstantPrefStore? = null
    }


    class SingletonHolder {
        companion object {
            fun getInstance(): ConstantPrefStore {
                if (instance == null) {
                    synchronized(lock) {
                        if (instance == null) {
                            // The volatile instance field means a thread skipping the lock never
                            // sees a partly built store.
                            instance = ConstantPrefStore()
                        }
                    }
                }

                return instance!!
            }
        }
    }

    override fun getLogTag(): String {
        return "ConstantSharePreference"
    }
}
