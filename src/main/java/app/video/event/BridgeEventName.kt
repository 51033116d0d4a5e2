package app.video.event

/**
 * The name a bridge event goes to the page under; BridgeEvent.name reads it at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BridgeEventName(val value: String)
