/*
 * Wraps a sequence so that only one iterator can ever be taken from it.
 */
package sequences

import java.util.concurrent.atomic.AtomicReference

/**
 * A sequence that can be iterated only once.
 */
class ConstrainedOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet(null) gives the sequence to a single caller, even across threads, and every
        // later call throws.
        val sequence = sequenceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
