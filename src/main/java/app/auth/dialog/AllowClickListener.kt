/*
 * Handles a tap on a permission dialog's allow button: it records the scope as allowed, reports
 * success to the bridge callback, then closes the dialog.
 */
package app.auth.dialog

import android.app.Dialog
import android.view.View
import app.bridge.api.Callback2
import com.huawei.astp.garsarex.sdk.AuthResult
import org.json.JSONObject

class AllowClickListener(
    val permissionManager: PermissionManager,
    val id: String,
    val callback: Callback2,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        permissionManager.saveScopeAuth(
            id, AuthResult.ALLOW
        )
        val authResult = JSONObject()
        // The callback receives {"authResult":"allow"}; the deny handler sends "deny" through
        // onFail instead.
        authResult.put("authResult", "allow")
        callback.onSuccess(authResult)
        dialog.dismiss()
    }
}
