package cache

/**
 * Launch listeners by mini-app id; the mini-app activity drops its app's entry when it is
 * destroyed.
 */
object AppLaunchNotifier {
    val listenerMap = HashMap<String, Any>()
}
