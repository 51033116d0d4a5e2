// Stands in for kotlinx.coroutines' updateUndispatchedCompletion under the name the app's
// coroutine helpers use: the undispatched coroutine whose thread context is to be restored, or null.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.updateUndispatchedCompletion

object UndispatchedHelper {
    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?) =
        continuation.updateUndispatchedCompletion(context, oldValue)
}
