package sequences

/**
 * The sequence with no elements.
 */
object EmptySequence : Sequence<Nothing>, DroppableSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
    override fun drop(n: Int) = EmptySequence
}
