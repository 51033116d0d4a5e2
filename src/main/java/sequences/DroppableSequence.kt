package sequences

/**
 * A sequence that can drop its first elements without wrapping itself again.
 */
interface DroppableSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
