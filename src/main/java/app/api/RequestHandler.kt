/*
 * Handles the "request" bridge call. It validates url and method, then starts two background
 * threads sharing the same callback: one for the preload fetch and one for the request itself.
 * Each validation failure sends an "invalid preload rule" result through the callback as a
 * JsonResultCallback, then a fail with a localized message, so the caller receives two results.
 * Every call also overwrites the shared preloadManager field with the current launcher's
 * preloader. reportRequest is used by RequestCallback and RequestFailTask to record timing.
 */
package app.api

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Patterns
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.JsonResultCallback
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.macle.R
import com.huawei.astp.macle.preload.PreloadManager
import com.huawei.astp.garsarex.util.PagePathUtils
import report.PerformanceReporter
import telemetry.RequestData
import org.json.JSONObject

@HandlerName("request")
object RequestHandler : ApiHandler {

	/**
	 * lateinit: reading it before the first execute throws UninitializedPropertyAccessException,
	 * and each call replaces it with the latest launcher's preloader.
	 */
	@SuppressLint("StaticFieldLeak")
	lateinit var preloadManager: PreloadManager

	override fun execute(context: ApiContext, parameter: JSONObject, callback: ResultCallback) {

		Log.i("[API:request]", "input: $parameter")

		val cache = ValueCache.cache
		// The launcher is looked up by fully qualified class name. If none is cached, the next step throws
		// NullPointerException before any callback.
		val launcher = cache[context.getHostContainer().getHostActivity()::class.java.name] as AppLauncher?
		preloadManager = launcher?.engine!!.preloader
		// Bound to the main looper, so the tasks RequestCallback posts run on the main thread.
		val handler: Handler = Handler(Looper.getMainLooper())

		val url = parameter.optString("url", "")

		if (url.isEmpty()) {
			callInvalidRule(callback)
			val prompt = context.getHostContainer().getHostActivity().getString(R.string.urlNotString)
			callFail(prompt, callback)
			Log.d("[API:request]", "parameter.url should be String")
			return
		}
		// Only the trimmed form is matched; the untrimmed url is what gets passed on.
		if (!Patterns.WEB_URL.matcher(url.trim()).matches()) {
			callInvalidRule(callback)
			val prompt = context.getHostContainer().getHostActivity().getString(R.string.urlInvalid)
			callFail(prompt, callback)
			Log.d("[API:request]", "parameter.url invalid")
			return
		}
		var method: String = "GET"
		if (parameter.has("method")) {
			method = parameter.getString("method")
		}

		// The comparison is case-sensitive, so "post" or "get" is rejected.
		if (method != "POST" && method != "GET") {
			Log.d("[API:request]", "fail:ErrorMsg = unsupported method")
			callInvalidRule(callback)
			val prompt = context.getHostContainer().getHostActivity().getString(R.string.methodUnsupported)
			callFail(prompt, callback)
			return
		}
		// Stays an empty string when absent; otherwise it can be any JSON value, such as a string,
		// object or array.
		var data: Any = ""
		if(parameter.has("data")){
			data = parameter.get("data")
		}
		val header: JSONObject
		if (parameter.has("header")) {
			// getJSONObject throws if header is not an object, and nothing in execute catches it.
			header = parameter.getJSONObject("header")
		} else {
			header = JSONObject()
		}
		val timeout = parameter.optInt("timeout", 60000)
		// start preload fetch process
		val startTime = System.currentTimeMillis()

		// The two threads run independently, with no ordering between them.
		Thread(PreloadFetchTask(url, data, header, method, callback)).start()

		Thread(PreloadRequestTask(url, data, method, header, timeout, handler, context, parameter, startTime, callback)).start()
	}

	/**
	 * The cast throws ClassCastException if the callback is not a JsonResultCallback, and then the
	 * following callFail never runs.
	 */
	fun callInvalidRule(callback: ResultCallback) {
		val error = JSONObject()
			.put("statusCode", "0607005")
			.put("errMsg", "invalid preload rule")
			.put("data", null)
		(callback as JsonResultCallback).onResult(error)
	}

	fun callFail(msg: String, callback: ResultCallback) {
		val prompt = JSONObject().put("errMsg", "MaRequest:fail,$msg")
		callback.fail(prompt)
	}

	/**
	 * Duration is the current time minus startTime; for example, a start of 1000 and a current
	 * time of 1350 gives 350. Nothing is reported unless a launcher is cached under the activity's
	 * class name. pagePath from the parameter is preferred, otherwise PagePathUtils supplies it. A
	 * null from PagePathUtils then throws at the page!! unwrap.
	 */
	fun reportRequest(context: ApiContext, parameter: JSONObject, startTime: Long, url: String, statusCode: Int, errorMsg: String) {
		val localClassName = context.getHostContainer().getHostActivity()::class.java.name
		val launcher = ValueCache.cache[localClassName] as AppLauncher?
		val pagePath = parameter.optString("pagePath", "")
		val page = pagePath.ifEmpty { PagePathUtils.getPagePath(context) }
		if (launcher != null) {
			PerformanceReporter.reportRecord(
				RequestData (launcher.appId, launcher.version, "request", page!!, System.currentTimeMillis() - startTime, System.currentTimeMillis(),
				url, statusCode, errorMsg)
			)
		}
	}
}
