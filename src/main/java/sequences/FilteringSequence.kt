package sequences

/**
 * The elements of a sequence for which the predicate gives sendWhen; by default the predicate
 * names the elements to leave out.
 */
class FilteringSequence<T>(
    val sequence: Sequence<T>,
    val predicate: (T) -> Boolean,
    val sendWhen: Boolean = false
) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilteringIterator(this)
}

/**
 * Walks a FilteringSequence, looking one matching element ahead.
 */
class FilteringIterator<T>(private val filtering: FilteringSequence<T>) : Iterator<T> {
    private val iterator = filtering.sequence.iterator()
    private var nextState: Int = -1 // -1 unknown, 0 done, 1 has an item
    private var nextItem: T? = null

    private fun calcNext() {
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (filtering.predicate(item) == filtering.sendWhen) {
                nextItem = item
                nextState = 1
                return
            }
        }
        nextState = 0
    }

    override fun next(): T {
        if (nextState == -1) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem
        nextItem = null
        nextState = -1
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calcNext()
        return nextState == 1
    }
}
