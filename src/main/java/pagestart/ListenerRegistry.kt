package pagestart

/**
 * Listeners told each time a mini-app web page starts loading.
 */
object ListenerRegistry {
    @JvmField
    val listeners = ArrayList<PageStartListener>()
}
