package app.holder

/**
 * Process-wide objects shared by key between the engine and its API tasks
 * (for example the "native_api_context" of the running mini app).
 */
object GlobalStore {
    @JvmField
    val values = HashMap<String, Any?>()
}
