package app.api

import org.json.JSONObject

/**
 * The outcome of one file upload: the server's status, body and headers, or a failure with the
 * status (-1 when none came back) and its message.
 */
interface UploadCallback {
    fun onSuccess(statusCode: Int, body: String, header: JSONObject)

    fun onFail(statusCode: Int, error: String)
}
