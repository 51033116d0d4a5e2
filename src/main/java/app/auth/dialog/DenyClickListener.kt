/*
 * Handles a tap on a permission dialog's deny button: it stores the scope as denied, reports
 * through the callback's failure path, then dismisses the dialog.
 */
package app.auth.dialog

import android.app.Dialog
import android.view.View
import app.bridge.api.Callback2
import com.huawei.astp.garsarex.sdk.AuthResult
import org.json.JSONObject

class DenyClickListener(
    val permissionManager: PermissionManager,
    val id: String,
    val callback: Callback2,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        permissionManager.saveScopeAuth(id, AuthResult.DENY)
        val authResult = JSONObject()
        authResult.put("authResult", "deny")
        // A refusal reaches callers as onFail carrying {"authResult":"deny"}, so they treat it as
        // an error result.
        callback.onFail(authResult)
        dialog.dismiss()
    }
}
