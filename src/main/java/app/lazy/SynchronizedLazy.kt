/*
 * Lazy value built with double-checked locking: a volatile read returns a value that is already
 * set, otherwise the initializer runs once while holding the lock.
 */
package app.lazy

import java.io.Serializable
import telemetry.UNINITIALIZED_VALUE

class SynchronizedLazy<T> (initializer: Function0<T>): Lazy<T>,Serializable{

    private var initializer: (()-> T)? = initializer

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    /**
     * The lock is the instance itself, so outside code synchronizing on this object competes for
     * the same monitor.
     */
    private val lock = this

    override val value:T
        get(){
            val _v1 = _value
            if(_v1 !== UNINITIALIZED_VALUE){
                return _v1 as T
            }

            return synchronized(lock){
                val _v2 = _value
                // A second check inside the lock lets a thread that waited return the value
                // another thread has just stored, without running the initializer again.
                if(_v2!==UNINITIALIZED_VALUE){
                    _v2 as T
                }else{
                    val typedValue = initializer!!()
                    _value = typedValue
                    // The initializer is cleared only after _value is set, so a failing
                    // initializer keeps it and a later access retries.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !==UNINITIALIZED_VALUE
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
