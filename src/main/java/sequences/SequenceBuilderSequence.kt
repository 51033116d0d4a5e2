/*
 * Runs a suspending builder block as a coroutine that yields into a new SequenceBuilderIterator
 * for each iterator call.
 */
package sequences

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class SequenceBuilderSequence(val block: suspend SequenceScope<Any?>.() -> Unit):Sequence<Any?>{
    override fun iterator(): Iterator<Any?> {
        val iterator = SequenceBuilderIterator<Any?>()
        // The coroutine is created but not started. The iterator acts as both receiver and
        // completion.
        iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
        return iterator
    }
}
