// Builds a coroutine with kotlin.coroutines.intrinsics' createCoroutineUnintercepted from the app's
// function.Function2, which takes the receiver and the continuation; the app's coroutine helpers
// start it.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

object CoroutineIntrinsics {
    @Suppress("UNCHECKED_CAST")
    fun createUnintercepted(block: function.Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Continuation<Unit> {
        val step: (Any?, Continuation<Any?>) -> Any? = { r, c -> block.invoke(r, c) }
        return (step as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
    }
}
