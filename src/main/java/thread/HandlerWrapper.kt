package thread

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * A dispatcher that runs blocks on a handler's thread.
 */
abstract class BaseHandlerWrapper : CoroutineDispatcher()

/**
 * Posts each block to the handler, unless the caller is already on its looper.
 */
class HandlerWrapper(val handler: Handler) : BaseHandlerWrapper() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
