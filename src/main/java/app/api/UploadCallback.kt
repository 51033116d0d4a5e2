package app.api

import app.bridge.api.StringCallback
import org.json.JSONObject

/**
 * The outcome of one file upload: the server's status, body and headers, or a failure with the
 * status (-1 when none came back) and its message.
 */
interface UploadCallback : StringCallback {
    fun onSuccess(statusCode: Int, body: String, header: JSONObject)

    /** RequestUtil's upload answer, {"statusCode", "data"}; it carries no headers. */
    override fun onSuccess(data: String) {
        val result = JSONObject(data)
        onSuccess(result.optInt("statusCode"), result.optString("data"), JSONObject())
    }

    override fun onFail(statusCode: Int, error: String)
}
