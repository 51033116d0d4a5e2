package sequences

/**
 * The receiver of a sequence-building block: yield hands one element to the sequence, yieldAll
 * the elements of an iterator.
 */
abstract class SequenceScope<in T> {
    abstract suspend fun yield(value: T)

    abstract suspend fun yieldAll(iterator: Iterator<T>)
}
