/*
 * Lazily skips the first count elements of the wrapped sequence. Each iterator skips on its first
 * hasNext or next call. Chained drops are merged into a single count.
 */
package sequences

class DropSequence<T>(
    val sequence: Sequence<T>,
    val count: Int
) : Sequence<T>, DroppableSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    // On overflow of count + n, the drop is stacked on this sequence instead
    override fun drop(n: Int): Sequence<T> =
        (count + n).let { if (it < 0) DropSequence(this, n) else DropSequence(sequence, it) }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        // Counts down to 0, so the skip loop does no more work after the first call. It also stops
        // early when the source runs out.
        var left = count

        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }
    }
}
