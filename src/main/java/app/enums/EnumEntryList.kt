/*
 * Presents an enum's constants as a read-only, serializable list, using each constant's ordinal as
 * its index so lookups take constant time. The file-level suppression lets it use stdlib members
 * the compiler would otherwise treat as invisible, such as the element index check and the
 * serialization proxy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enums

import java.io.Serializable
import kotlin.enums.EnumEntriesSerializationProxy

class EnumEntryList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), a<T>, Serializable {

    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        // Throws IndexOutOfBoundsException for any index outside 0 until size.
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // With three entries, a constant with ordinal 5 is rejected here before the array is read;
        // a constant of the same ordinal from another list fails the equality check below.
        if (element.ordinal < 0 || element.ordinal > entries.size - 1) return false
        return entries[element.ordinal] == element
    }

    override fun indexOf(element: T): Int {
        if (element.ordinal < 0 || element.ordinal > entries.size - 1) return -1
        return if (entries[element.ordinal] == element) element.ordinal else -1
    }

    /**
     * Each constant sits at exactly one position, its ordinal, so the last index is the same as
     * the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    /**
     * Java serialization writes the proxy object in place of this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
