package backpress

/**
 * Something on a mini-app page that takes the back key first; true means it handled it.
 */
interface BackHandler {
    fun handleBack(): Boolean
}
