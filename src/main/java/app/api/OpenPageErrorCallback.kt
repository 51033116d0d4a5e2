package app.api

import app.bridge.api.Callback2
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.model.CallbackInfo
import org.json.JSONObject

/**
 * Answers the bridge call that opens a mini program with the launch outcome: the CallbackInfo's
 * code and message, as success or fail.
 */
class OpenPageErrorCallback(private val callback: ResultCallback) : Callback2 {
    override fun onSuccess(data: Any?) {
        callback.success(toJson(data as CallbackInfo))
    }

    override fun onFail(err: Any?) {
        callback.fail(toJson(err as CallbackInfo))
    }

    private fun toJson(info: CallbackInfo): JSONObject =
        JSONObject().put("code", info.code).put("errMsg", info.message)
}
