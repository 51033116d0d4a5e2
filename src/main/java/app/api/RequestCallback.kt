/*
 * Carries a finished network request back to the main-thread handler. Success parses the body,
 * posts its delivery as MainThreadTask code 0, and reports the request with status 200. Failure
 * posts a RequestFailTask, which both fails the callback and reports.
 */
package app.api

import android.os.Handler
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import app.bridge.api.StringCallback
import org.json.JSONObject

class RequestCallback(
		private val handler: Handler,
		private val context: ApiContext,
		private val parameter: JSONObject,
		private val startTime: Long,
		private val url: String,
		private val callback: ResultCallback
) : StringCallback {
	override fun onSuccess(output: String) {
		// JSONObject(output) throws if the body is not a JSON object, before anything is posted or
		// reported.
		val result = JSONObject(output)

		handler.post(MainThreadTask(result, callback, 0))
		RequestHandler.reportRequest(context, parameter, startTime, url, 200, "success")
	}

	override fun onFail(statusCode: Int, errorMsg: String) {
      handler.post(RequestFailTask(errorMsg, callback, context, parameter, startTime, url, statusCode))
	}

}
