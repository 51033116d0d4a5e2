// Stands in for kotlinx.coroutines' resumeCancellableWith under the name the app's coroutine
// helpers use.
package resume

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

object ResumeUtils {
    @OptIn(InternalCoroutinesApi::class)
    fun <T> resumeCancellableWith(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
        continuation.resumeCancellableWith(result, onCancellation)
    }
}
