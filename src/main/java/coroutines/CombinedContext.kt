/*
 * Builds a context as a chain: each CombinedContext holds one element and a left context that may
 * itself be combined. get, fold and minusKey each walk that left chain.
 */
package coroutines

/**
 * A context of two parts: the left context and one element, the element answering first for its
 * own key.
 */
class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, java.io.Serializable {

    /**
     * Loops instead of recursing, checking each element before moving left; the innermost left
     * context, not combined, answers last.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folds left first, so operation meets the innermost element first and this element last.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity checks reuse this object when the key is absent and drop the wrapper when
            // only element remains.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}
