/*
 * Records a mini app page's loading and event times, both of which can change after construction.
 */
package telemetry

data class PageStartTime(
                         val miniAppId: String,
                         val miniAppVersion: String,
                         var eventTime: Long,
                         val requestPage: String,
                         var pageLoadingTime: Long)
