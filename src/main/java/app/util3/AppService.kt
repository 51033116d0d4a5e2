package app.util3

/**
 * The root key pack the mini-app SDK wraps its work key with (AppGlobals.service).
 */
interface AppService {
    fun getKeyBytes(): ByteArray
}
