/*
 * Handles the runtime permission result for microphone recording. If PermissionUtil verifies the
 * grants, recording starts with the JSON params captured at construction. Otherwise the failure is
 * logged under the recorder's tag and reported through notifyError with a message asking the user
 * to enable the microphone.
 */
package app.recorder

import android.app.Activity
import android.util.Log
import app.bridge.api.PermissionCallback
import app.holder.PermissionUtil
import com.huawei.astp.garsarex.R
import org.json.JSONObject

class RecordPermissionCallback(
    private val activity: Activity,
    private val recorder: RecordManager,
    private val params: JSONObject
) : PermissionCallback {
    override fun onRequestPermissionsResult(
        resultPermissions: Array<String>,
        grantResults: IntArray
    ) {
        PermissionUtil.run {
            val permission = activity.getString(R.string.recordPermission)
            val result=verifyGrantResults(activity, resultPermissions,grantResults, permission)
            if (result) {
                recorder.startRecord(params)
            } else {
                Log.e(recorder.tag, "getRecordPermission fail")
                recorder.notifyError("You do not have the microphone permission. Enable the microphone permission and try again")
            }
        }
    }

}
