package coroutines

/**
 * The element that intercepts continuations; a context holds at most one, under Key.
 */
interface ContinuationInterceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>
}
