/*
 * Cancels the wrapped Retrofit call whenever invoked, ignoring the cause it receives.
 */
package app.retrofit.coroutines

import retrofit2.Call as Call2

class CallCancelOnException(val call: Call2<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
