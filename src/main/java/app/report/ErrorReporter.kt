package app.report

import android.util.Log
import app.bridge.api.ResultCallback
import org.json.JSONObject

/**
 * Answers a mini-app API call with a failure: the API's prefix and the message go under the given
 * key of the result, which is handed to the callback's fail.
 */
object ErrorReporter {
    @JvmStatic
    fun reportFailure(prefix: String, message: String, result: JSONObject, key: String, callback: ResultCallback) {
        Log.e("ErrorReporter", prefix + message)
        result.put(key, prefix + message)
        callback.fail(result)
    }
}
