/*
 * Defines an immutable key-indexed context whose plus merges the right-hand elements into the left
 * one. Each incoming element first removes any entry with the same key and is then appended, while
 * an existing interceptor is taken out and re-attached as the outermost entry. Elements act as
 * one-entry contexts, so their get and minusKey reduce to a key comparison.
 */
package coroutines


interface CoroutineContext {
    operator fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else {
            // Folding over the right side with this as the starting value lets later elements win:
            // in a + b where both hold the same key, only b's element remains.
            context.fold(this) { acc, element ->
                acc.minusKey(element.key).let { removed ->
                    if (removed === EmptyCoroutineContext) element
                    else {
                        // 拦截器放在组合上下文的最外层
                        val interceptor = removed[ContinuationInterceptor.Key]
                        if (interceptor == null) CombinedContext(removed, element)
                        else {
                            val left = removed.minusKey(ContinuationInterceptor.Key)
                            if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                            else CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
        }
    fun minusKey(key: Key<*>): CoroutineContext
    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>

        @Suppress("UNCHECKED_CAST")
        override fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

        override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
    }
}
