/*
 * Wraps a code, a text value and an availability flag as a service status, returned unchanged by
 * the three getters; FAIL is one shared instance carrying the failure code, "failure" and false.
 */
package app.nativeapi

import app.bridge.api.ServiceStatus
import com.huawei.astp.garsarex.model.CallbackCodeEnum

class CallbackResult(
    private val code: Int,
    private val info: String,
    private val success: Boolean,
) : ServiceStatus {

    override fun getCode(): Int {
        return code
    }

    override fun getValue(): String {
        return info
    }

    override fun isAvailable(): Boolean {
        return success
    }

    companion object {
        val FAIL = CallbackResult(CallbackCodeEnum.FAIL.value, "failure", false)
    }
}
