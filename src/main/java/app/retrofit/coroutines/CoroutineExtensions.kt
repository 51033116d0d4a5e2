/*
 * Throws an exception from a suspend function only after the coroutine has suspended and been
 * resumed.
 */
package app.retrofit.coroutines

import kotlinx.coroutines.Dispatchers as DispatcherPool
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun Exception.suspendAndThrow(): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
    DispatcherPool.Default.dispatch(continuation.context) { continuation.intercepted().resumeWithException(this) }
    COROUTINE_SUSPENDED
}
