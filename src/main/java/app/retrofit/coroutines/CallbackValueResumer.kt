/*
 * A Retrofit callback that resumes a coroutine with the whole Response object, leaving status and
 * body checks to the caller.
 */
package app.retrofit.coroutines

import kotlinx.coroutines.CancellableContinuation as PendingContinuation
import kotlinx.coroutines.CancellableContinuation as PendingContinuationImpl
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2
import kotlin.Result

class CallbackValueResumer(
    continuation: PendingContinuationImpl<Any?>
) : Callback2<Any?> {

    val continuation: PendingContinuation<Any?> = continuation

    override fun onResponse(call: Call2<Any?>, response: Response2<Any?>) {
        // Error statuses also resume successfully; only failures reported through onFailure resume
        // with an exception.
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call2<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }
}
