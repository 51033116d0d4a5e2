package app.lazy

import java.io.Serializable

/**
 * A lazy value that is already there; lazy values are written as this when serialized.
 */
class InitializedLazyImpl<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
