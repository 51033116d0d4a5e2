/*
 * Acts both as an OkHttp logging sink that forwards each line to the chat logger under the tag
 * OkHttp, and as a cache-key updater for byte options.
 */
package app.imageload

import resource.transform.Option
import com.huawei.kbz.chat.chat_room.ChatLogger
import okhttp3.logging.HttpLoggingInterceptor
import java.security.MessageDigest

class OkHttpLogger : Option.CacheKeyUpdater<Byte>, HttpLoggingInterceptor.Logger {

    /**
     * Only the option's key bytes are digested and the value is ignored, so two values of the same
     * option add the same bytes to a cache key.
     */
    override fun update(key: ByteArray, value: Byte, messageDigest: MessageDigest) =
        messageDigest.update(key)

    override fun log(message: String) {
        ChatLogger.logDebugWithTag("OkHttp", message)
    }

    companion object {
        /** A builder that holds first then second, for the caller to append more. */
        @JvmStatic
        fun concat(first: String, second: String): StringBuilder = StringBuilder(first).append(second)
    }
}
