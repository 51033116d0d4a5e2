package app.api

import org.json.JSONObject

/**
 * Outcome of one multipart upload: the HTTP status with the response body and headers, or a
 * status (-1 without a response) with the error text.
 */
interface UploadFileCallback {
    fun onSuccess(statusCode: Int, body: String, header: JSONObject)

    fun onFail(statusCode: Int, error: String)
}
