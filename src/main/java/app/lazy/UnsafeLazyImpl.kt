/*
 * The first read of value runs the initializer, keeps the result and drops the initializer. When
 * serialized, the object is replaced by an InitializedLazyImpl, which forces the value.
 */
package app.lazy

import java.io.Serializable
import telemetry.UNINITIALIZED_VALUE

/**
 * A lazy value with no locking, for use from one thread only.
 */
class UnsafeLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            // A sentinel is compared by identity, not null, so an initializer that returns null
            // still runs only once.
            if (_value === UNINITIALIZED_VALUE) {
                _value = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Reading value here runs the initializer if it has not run yet.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
