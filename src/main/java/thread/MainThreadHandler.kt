/*
 * Creates a main-looper Handler that is asynchronous where the platform allows it, and wraps it at
 * object initialisation; a failed creation yields null instead of an exception.
 */
package thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

object MainThreadHandler {

    init {
        // Wrapper around an async handler on the main looper; null if it cannot be created
        val mainWrapper: BaseHandlerWrapper? = runCatching {
            HandlerWrapper(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler {
        // On API 28 and above this calls Handler.createAsync by reflection. Older versions use the
        // hidden (Looper, Callback, boolean) constructor with async set to true, and fall back to
        // a plain synchronous Handler when that constructor is missing.
        if (Build.VERSION.SDK_INT >= 28) {
            val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return m.invoke(null, looper) as Handler
        }
        val c: Constructor<Handler>
        try {
            c = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return c.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
