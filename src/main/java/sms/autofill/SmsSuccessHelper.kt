/*
 * Logs a debug line under the SmsAutoFill tag when a Tasks API task succeeds. Its companion
 * bundles small static collection, reader and string helpers that Java can call through JvmStatic,
 * and these helpers share no state.
 */
package sms.autofill

import com.google.android.gms.tasks.OnSuccessListener
import com.huawei.kbz.chat.chat_room.ChatLogger
import java.io.Reader
import java.io.StringWriter
import java.util.Collections
import java.util.Locale

class SmsSuccessHelper : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        ChatLogger.logDebugWithTag(TAG, "onSuccess: ")
    }

    companion object {
        private const val TAG = "SmsAutoFill"

        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> {
            // asList gives a fixed-size list view of the vararg array, while arrayListOfElements
            // below returns a separate mutable ArrayList.
            return if (elements.size > 0) elements.asList() else emptyList()
        }

        // Reads everything left in the reader into a string.
        @JvmStatic
        fun readFully(reader: Reader): String {
            // Reads in 8192-char chunks until read returns -1; the reader is left open for the
            // caller to close.
            val writer = StringWriter()
            val buffer = CharArray(8192)
            while (true) {
                val read = reader.read(buffer)
                if (read < 0) {
                    break
                }
                writer.write(buffer, 0, read)
            }
            return writer.toString()
        }

        @JvmStatic
        fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> {
            return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun emptyElements(): List<Nothing> {
            return emptyList()
        }

        @JvmStatic
        fun <T> lastIndex(list: List<T>): Int {
            // Gives -1 for an empty list.
            return list.size - 1
        }

        // True when the string is not empty and, ignoring case, repeats a single character.
        @JvmStatic
        fun isSameCharRepeated(s: String?): Boolean {
            var result = false
            // A null argument makes the !! throw and an empty string makes lower[0] throw; both
            // are caught and yield false. Locale.ROOT keeps lowercasing independent of the device
            // locale, so "aAa" returns true.
            try {
                val lower = s!!.lowercase(Locale.ROOT)
                val first = lower[0]
                var i = 0
                var matched = false
                while (i < lower.length) {
                    if (lower[i] != first) {
                        return false
                    }
                    i++
                    matched = true
                }
                result = matched
            } catch (e: Exception) {
            }
            return result
        }

        @JvmStatic
        fun <T> singleElementList(element: T): List<T> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }
    }
}
