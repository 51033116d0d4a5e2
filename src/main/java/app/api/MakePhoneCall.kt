/*
 * Opens the system dialer with a phone number from a bridge request, without placing the call.
 * execute checks that "phoneNumber" is present, is a string and is not empty, and reports each
 * failure through sendFailure with text from buildFailMessage. Once the dialer activity is started
 * it answers "makePhoneCall:ok". buildFailMessage reads the context that execute stores, so that
 * context must be set before either helper runs.
 */
package app.api

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@HandlerName("makePhoneCall")
object MakePhoneCall : ApiHandler {

    private const val TAG = "[API:makePhoneCall]"
    private const val NAME = "makePhoneCall"

    /**
     * Set on every execute call and read by buildFailMessage; reading it before the first execute
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: ApiContext

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        this.context = context
        val phoneNumber: Any?
        try {
            // JSONObject's get operator throws for a missing key, which becomes the
            // undefinedPhoneNumber failure.
            phoneNumber = params["phoneNumber"]
        } catch (e: Exception) {
            sendFailure(buildFailMessage(
                context.hostContainer.hostActivity.getString(R.string.undefinedPhoneNumber)
            ), callback)
            return
        }
        // A number sent as a JSON number fails here; only strings are accepted.
        if (phoneNumber !is String) {
            sendFailure(buildFailMessage(
                context.hostContainer.hostActivity.getString(R.string.shouldBeString)
            ), callback)
            return
        } else {
            if (TextUtils.isEmpty(phoneNumber)) {
                sendFailure(buildFailMessage(
                    context.hostContainer.hostActivity.getString(R.string.shouldNotEmpty)
                ), callback)
                return
            } else {
                // start dialer and do not perform actual calling
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only fills in the dialer, so the user still has to start the call.
                intent.data = Uri.parse("tel:$phoneNumber")
                context.hostContainer.hostActivity.startActivity(intent)
                Log.d(TAG, "makePhoneCall success")
                val outParam = JSONObject()
                outParam.put("errMsg", "$NAME:ok")
                callback.success(outParam)
            }
        }
    }

    fun sendFailure(msg: String, callback: ResultCallback) {
        Log.d(TAG, "makePhoneCall fail:$msg")
        val outParam = JSONObject()
        outParam.put("errMsg", "$NAME:$msg")
        callback.fail(outParam)
    }

    fun buildFailMessage(msg: String): String {
        return "fail ${context.hostContainer.hostActivity.getString(R.string.makePhoneCallParameterError)} $msg"
    }
}
