/*
 * Produces a chain of values: the first comes from initialValue, each later one from getNextValue
 * applied to the previous value, and the first null ends the sequence. Each value is computed only
 * when hasNext or next needs it.
 */
package sequences

class GeneratorSequence<T : Any>(val initialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null

        // -2: nothing computed yet
        // -1: the next item must be computed
        // 0: done
        // 1: the next item is ready
        var state = -2

        private fun calcNext() {
            // With initialValue returning 1 and getNextValue { if (it < 3) it + 1 else null }, the
            // items are 1, 2, 3.
            nextItem = if (state == -2)
                initialValue()
            else
                getNextValue(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0)
                calcNext()
            if (state == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // Setting -1 makes the next hasNext or next call compute the following item, so next
            // never computes ahead.
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0)
                calcNext()
            return state == 1
        }
    }
}
