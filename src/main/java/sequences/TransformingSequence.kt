/*
 * Lazily applies transformer to each element as it is pulled. hasNext only asks the source, so
 * transformer runs only inside next.
 */
package sequences

class TransformingSequence<I, T>(val sequence: Sequence<I>, val transformer: (I) -> T): Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        override fun next(): T {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
