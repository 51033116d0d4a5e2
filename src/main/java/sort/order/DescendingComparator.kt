/*
 * Orders values in natural descending order by swapping the operands; reversed returns the
 * AscendingComparator singleton.
 */
package sort.order

import java.util.Comparator

object DescendingComparator : Comparator<Comparable<Any?>> {
    override fun reversed(): Comparator<Comparable<Any?>> {
        return AscendingComparator
    }

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }
}
