/*
 * Callback held in ListenerRegistry.listeners; onPageStart takes no arguments.
 */
package pagestart

interface PageStartListener {
    fun onPageStart()
}
