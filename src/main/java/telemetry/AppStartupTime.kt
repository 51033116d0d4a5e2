/*
 * Records a mini app's startup and event times, both mutable.
 */
package telemetry

data class AppStartupTime(val miniAppId: String,
                          val miniAppVersion: String,
                          var startupTime : Long,
                          var eventTime : Long)
