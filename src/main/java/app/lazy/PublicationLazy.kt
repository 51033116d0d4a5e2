/*
 * Lazy value that may run its initializer on several threads at once but publishes only the first
 * result stored, using an atomic compare-and-set on field b; initializer is dropped once a value
 * is set.
 */
package app.lazy

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import telemetry.UNINITIALIZED_VALUE

class PublicationLazy<T> (initializer: Function0<T>):Lazy<T>, Serializable{
    @Volatile
    private var initializer: (()->T)? = initializer

    @Volatile
    private var b: Any? = UNINITIALIZED_VALUE

    companion object{
        /**
         * The updater finds the field by the name "b", so renaming that field breaks it at class
         * load.
         */
        private val UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            PublicationLazy::class.java,
            Any::class.java as Class<Any?>,
            "b"
        )
    }

    override val value: T get() {
        val _v1 = b
        if(_v1!== UNINITIALIZED_VALUE){
            return _v1 as T}

        val initializerValue = initializer
        if(initializerValue!=null){
            val newValue = initializerValue()
            // Only the first thread to swap out UNINITIALIZED_VALUE wins; a losing thread discards
            // its own result and returns the winner's value read from b.
            if(UPDATER.compareAndSet(this,UNINITIALIZED_VALUE,newValue)){
                this.initializer = null
                return newValue
            }
        }

        return b as T
    }

    override fun isInitialized(): Boolean {
        return b!== UNINITIALIZED_VALUE
    }

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes an InitializedLazyImpl holding the value, which forces initialization
     * first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
