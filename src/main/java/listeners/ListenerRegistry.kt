package listeners

import core.PageFrameListener
import core.PageViewListener

/**
 * The listeners of the legacy pages now open, each registered once.
 */
object ListenerRegistry {
    val viewListeners = ArrayList<PageViewListener>()
    val frameListeners = ArrayList<PageFrameListener>()
}
