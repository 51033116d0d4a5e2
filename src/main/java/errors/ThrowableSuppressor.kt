/*
 * Looks up Throwable.addSuppressed by reflection once, in a holder object that is initialized on
 * first access. When the method is found, it is called to attach one exception to another as
 * suppressed.
 */
package errors

import java.lang.reflect.Method

/**
 * 用于处理 addSuppressed(Throwable)、getSuppressed() 的类
 */
open class ThrowableSuppressor {

    //使用 addSuppressed(suppressed: Throwable) 方法将异常抑制
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Add suppressed if it is possible.
        if (SuppressedMethodHolder.addSuppressedMethod != null) {
            SuppressedMethodHolder.addSuppressedMethod.invoke(cause, exception)
        }
    }

    /**
     * The scan runs in the object's init block the first time the object is touched, and the
     * result stays fixed afterwards.
     */
    object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            var addSuppressedMethod: Method? = null
            for (method in throwableMethods) {
                // Matches the overload whose single parameter is Throwable and stops at the first
                // match. If none matches, the field stays null and addSuppressed does nothing.
                if (method.name == "addSuppressed") {
                    if (method.parameterTypes.size == 1 &&
                        method.parameterTypes[0] == Throwable::class.java
                    ) {
                        addSuppressedMethod = method
                        break
                    }
                }
            }
            this.addSuppressedMethod = addSuppressedMethod
            // The getSuppressed lookup result is not kept.
            var getSuppressedMethod: Method? = null
            for (method in throwableMethods) {
                if (method.name == "getSuppressed") {
                    getSuppressedMethod = method
                    break
                }
            }
        }
    }

}
