package app.voice

/**
 * Told when a refreshed cached value is there.
 */
interface ValueCallback {
    fun onValue(value: String)
}
