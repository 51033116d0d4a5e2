package backpress

/**
 * The back handlers the mini-app activity asks, in order, before its own back navigation.
 */
object BackHandlers {
    val handlers = ArrayList<BackHandler>()
}
