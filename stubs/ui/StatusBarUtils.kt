// Stands in for kotlin.coroutines.intrinsics' createCoroutineUnintercepted and intercepted under
// the name the app's coroutine helpers use; the block is the app's function.Function2 taking the
// receiver and the continuation.
package ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object StatusBarUtils {
    @Suppress("UNCHECKED_CAST")
    fun createUnintercepted(block: function.Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Continuation<Unit> {
        val step: (Any?, Continuation<Any?>) -> Any? = { r, c -> block.invoke(r, c) }
        return (step as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
    }

    fun intercepted(continuation: Continuation<Unit>): Continuation<Unit> = continuation.intercepted()
}
