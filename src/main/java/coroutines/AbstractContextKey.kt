package coroutines

import coroutines.CoroutineContext.Element
import coroutines.CoroutineContext.Key

/**
 * 以baseKey为基础的上下文key，safeCast用于把元素转换成E
 */
abstract class AbstractContextKey<B : Element, E : B>(
    baseKey: Key<B>,
    @JvmField val safeCast: (Element?) -> E?
) : Key<E> {
    // baseKey本身是AbstractContextKey时取它的最顶部key
    @JvmField
    val topKey: Key<*> = if (baseKey is AbstractContextKey<*, *>) baseKey.topKey else baseKey
}
