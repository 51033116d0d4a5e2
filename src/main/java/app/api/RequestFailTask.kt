/*
 * Runs on the handler's thread after a failed request. It fails the callback with the message
 * prefixed "MaRequest:fail," and then reports the attempt with its original status code.
 */
package app.api

import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import org.json.JSONObject

class RequestFailTask(
	private val errorMsg: String,
	private val callback: ResultCallback,
	private val context: ApiContext,
	private val parameter: JSONObject,
	private val startTime: Long,
	private val url: String?,
	private val statusCode: Int
): Runnable {

	override fun run() {
		Log.e("[API:request]", "fail: errorMsg = $errorMsg")
		val error = JSONObject().put("errMsg", "MaRequest:fail,$errorMsg")
		callback.fail(error)
		// url is force-unwrapped after the callback has already failed, so a null url throws only
		// in the reporting step.
		RequestHandler.reportRequest(context, parameter, startTime, url!!, statusCode, errorMsg)
	}
}
