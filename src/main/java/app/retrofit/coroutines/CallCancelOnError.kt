package app.retrofit.coroutines

/**
 * Cancels the call on every invocation and ignores the cause, even null.
 */
class CallCancelOnError(val call: Call2<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
