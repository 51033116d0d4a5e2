/*
 * Handles the reply to the temporary upload URL request: failures are only logged, and a success
 * reads the "data" field of the JSON reply and parses it with Gson into TempUploadUrlResponse,
 * returning early on a parse failure.
 */
package app.log

import android.util.Log
import app.bridge.api.StringCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.huawei.astp.garsarex.log.LogFileDeleter
import org.json.JSONObject
import telemetry.TempUploadUrlResponse

class TempUploadUrlCallback(
    groupId: String,
    private val callback: LogFileDeleter,
) : StringCallback {

    override fun onFail(code: Int, errorMsg: String) {
        Log.e("LogReportRequest", "get temp upload url failed")
    }

    override fun onSuccess(response: String) {
        Log.d("LogReportRequest", "get temp upload url success: $response")
        try {
            // JSONObject throws JSONException when the response is not valid JSON, and this catch
            // does not cover it.
            Gson().fromJson(JSONObject(response).optString("data", ""), TempUploadUrlResponse::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e("LogReportRequest", "parse TempUploadUrlResponse failed")
            return
        }
        // A successfully parsed response is not handled further and ends here
        throw NullPointerException()
    }
}
