/*
 * Drives a suspending producer block step by step. hasNext resumes the block held in nextStep
 * until it yields one value (READY), hands over a non-empty iterator (MANY_READY) or finishes
 * (DONE), and next takes the value out. The state is set to FAILED before each resume, so a block
 * that throws leaves the iterator failed. Example: yield(1) then yieldAll of [2, 3] gives 1, 2, 3;
 * the following hasNext resumes the finished block, resumeWith sets DONE, and hasNext returns
 * false.
 */
package sequences

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The iterator of a sequence built by a suspending block: each yield suspends the block until
 * the next element is asked for.
 */
class SequenceBuilderIterator<T> : SequenceScope<T>(), Iterator<T>, Continuation<Unit> {
    private var state = NOT_READY
    private var nextValue: T? = null
    private var nextIterator: Iterator<T>? = null
    /**
     * Must hold the block's continuation before the first hasNext, because nextStep!! throws
     * otherwise.
     */
    var nextStep: Continuation<Unit>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                NOT_READY -> {}
                MANY_NOT_READY ->
                    if (nextIterator!!.hasNext()) {
                        state = MANY_READY
                        return true
                    } else {
                        // The inner iterator is spent, so the loop goes on to resume the block
                        // past its yieldAll.
                        nextIterator = null
                    }
                DONE -> return false
                READY, MANY_READY -> return true
                else -> throw exceptionalState()
            }
            state = FAILED
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): T {
        when (state) {
            NOT_READY, MANY_NOT_READY -> return nextNotReady()
            MANY_READY -> {
                state = MANY_NOT_READY
                return nextIterator!!.next()
            }
            READY -> {
                state = NOT_READY
                @Suppress("UNCHECKED_CAST")
                val result = nextValue as T
                // Clearing drops the reference to the element already handed out.
                nextValue = null
                return result
            }
            else -> throw exceptionalState()
        }
    }

    private fun nextNotReady(): T {
        if (!hasNext()) throw NoSuchElementException() else return next()
    }

    private fun exceptionalState(): Throwable = when (state) {
        DONE -> NoSuchElementException()
        FAILED -> IllegalStateException("Iterator has failed.")
        else -> IllegalStateException("Unexpected state of the iterator: $state")
    }

    override suspend fun yield(value: T) {
        nextValue = value
        state = READY
        // Storing the continuation and returning COROUTINE_SUSPENDED pauses the block. The next
        // hasNext resumes it on the caller's own thread, since nothing intercepts it.
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun yieldAll(iterator: Iterator<T>) {
        // An empty iterator returns at once, so the block keeps running to its next yield.
        if (!iterator.hasNext()) return
        nextIterator = iterator
        state = MANY_READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        // A block that threw rethrows here before DONE is set, so the state stays FAILED.
        result.getOrThrow()
        state = DONE
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    private companion object {
        const val NOT_READY = 0
        const val MANY_NOT_READY = 1
        const val MANY_READY = 2
        const val READY = 3
        const val DONE = 4
        const val FAILED = 5
    }
}
