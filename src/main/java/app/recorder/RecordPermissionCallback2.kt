/*
 * Checks the audio permissions a recording needs before starting one through RecordManager, and
 * asks for them when any is missing. API 33 and later need RECORD_AUDIO and READ_MEDIA_AUDIO,
 * while older versions need RECORD_AUDIO plus external storage read and write. The recording
 * parameters are kept so the same request can start once permission is granted.
 */
package app.recorder

import android.Manifest
import android.os.Build
import android.util.Log
import app.bridge.api.Callback2
import app.core.GarsarexLauncher
import app.holder.PermissionUtil
import org.json.JSONObject

class RecordPermissionCallback2(
    private val recordManager: RecordManager,
    private val params: JSONObject
) : Callback2 {

    override fun onSuccess(param: Any?) {
        val activity = recordManager.garsarexGui.hostActivity
        val permissions = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        val permissionStatus = PermissionUtil.hasPermissions(activity, permissions)
        if(permissionStatus){
            recordManager.startRecord(params)
        } else {
            // The follow-up callback gets the same manager and parameters, so recording can start
            // after the user grants the request.
            GarsarexLauncher.currentInstance.eventHandler.requestPermissions(activity, permissions, RecordPermissionCallback(activity,recordManager,params))
        }
    }

    override fun onFail(param: Any?) {
        Log.e(recordManager.tag, "getRecordPermission permission auth fail")
        // Reports the denial to the page as an ON_RECORD_ERROR event and starts no recording.
        recordManager.notifyError("unauthorized, user does not allow microphone authority")
    }
}
