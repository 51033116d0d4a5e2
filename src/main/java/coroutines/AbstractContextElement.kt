/*
 * Base for a context element that is its own one-entry context: get, minusKey and fold each
 * compare only against the key given at construction.
 */
package coroutines

import coroutines.CoroutineContext.Element
import coroutines.CoroutineContext.Key


abstract class AbstractContextElement(override val key: Key<*>) : Element {
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

    @Suppress("UNCHECKED_CAST")
    override fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

    override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
}
