/*
 * Captures one mini app request: its type, page, URL, duration, event time, result code and
 * description, all fixed at construction.
 */
package telemetry

data class RequestData(val miniAppId: String,
                       val miniAppVersion: String,
                       val requestType: String,
                       val requestPage: String,
                       val requestDuration: Long,
                       val eventTime: Long,
                       val requestUrl: String,
                       val requestResultCode: Int,
                       val requestResultDesc: String)
