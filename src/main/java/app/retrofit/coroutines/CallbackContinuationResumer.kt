/*
 * Bridges a Retrofit callback to a suspended coroutine, resuming it once with the decoded body,
 * with HttpException for a non-2xx status, or with the transport failure.
 */
package app.retrofit.coroutines

import kotlinx.coroutines.CancellableContinuation as PendingContinuation
import kotlinx.coroutines.CancellableContinuation as PendingContinuationImpl
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2
import kotlin.Result
import retrofit2.HttpException
import retrofit2.Invocation as CallInvocation

class CallbackContinuationResumer(
    continuation: PendingContinuationImpl<Any?>
) : Callback2<Any?> {

    val continuation: PendingContinuation<Any?> = continuation

    override fun onResponse(call: Call2<Any?>, response: Response2<Any?>) {
        // Success means the raw HTTP status is 2xx. A 2xx reply with a null body resumes with a
        // KotlinNullPointerException that names the service method, read from the request's
        // Invocation tag. The !! throws if that tag is absent.
        if (response.raw().isSuccessful) {
            response.body()?.let { continuation.resumeWith(Result.success(it)) }
                ?: continuation.resumeWith(
                    Result.failure(
                        call.request()
                            .tag(CallInvocation::class.java)!!
                            .run { KotlinNullPointerException("Response from ${method().declaringClass.name}.${method().name} was null but response body type was declared as non-null") }
                    )
                )
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call2<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }
}
