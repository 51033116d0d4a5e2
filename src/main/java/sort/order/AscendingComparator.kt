/*
 * Orders Comparable values in natural ascending order; reversed returns the DescendingComparator
 * singleton.
 */
package sort.order

import java.util.Comparator

object AscendingComparator : Comparator<Comparable<Any?>> {
    override fun reversed(): Comparator<Comparable<Any?>> {
        return DescendingComparator
    }

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }
}
