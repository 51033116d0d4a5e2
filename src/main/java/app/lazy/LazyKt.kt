/*
 * Maps a thread-safety mode to one of three Lazy implementations; synchronizedLazy returns the
 * concrete SynchronizedLazy type.
 */
package app.lazy

import kotlin.LazyThreadSafetyMode

fun <T> lazy(mode: LazyThreadSafetyMode, initializer: Function0<T>): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> PublicationLazy(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

fun <T> synchronizedLazy(initializer: Function0<T>): SynchronizedLazy<T> {
    return SynchronizedLazy(initializer)
}
