/*
 * A Retrofit callback that resumes a coroutine with the response body, which may be null, on a 2xx
 * status, and fails it with HttpException otherwise.
 */
package app.retrofit.coroutines

import kotlinx.coroutines.CancellableContinuation as PendingContinuation
import kotlinx.coroutines.CancellableContinuation as PendingContinuationImpl
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2
import kotlin.Result
import retrofit2.HttpException

class CallbackResultResumer(
    continuation: PendingContinuationImpl<Any?>
) : Callback2<Any?> {

    val continuation: PendingContinuation<Any?> = continuation

    override fun onResponse(call: Call2<Any?>, response: Response2<Any?>) {
        // Unlike the non-null resumer, a 2xx reply with an empty body resumes with null rather
        // than with an exception.
        continuation.resumeWith(if (response.raw().isSuccessful) Result.success(response.body()) else Result.failure(HttpException(response)))
    }

    override fun onFailure(call: Call2<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }
}
