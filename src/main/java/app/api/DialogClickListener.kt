/*
 * Turns a dialog button click into one of two fixed outcomes, chosen by the constructor's action
 * code; the dialog and the button index are ignored.
 */
package app.api

import android.content.DialogInterface
import app.bridge.api.ResultCallback
import org.json.JSONObject

class DialogClickListener(private val target: Any, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when (this.action) {
            // Cancel path: the target must be a ResultCallback, which gets a fail naming the
            // user's cancellation.
            0 -> {
                val resultCallback = target as ResultCallback
                resultCallback.fail(JSONObject().put("errMsg", "navigateToMiniProgram fail, because the user cancels."))
                return
            }
            else -> {
                val scanner = target as com.journeyapps.barcodescanner.d_2
                val surfaceHolderCallback = com.journeyapps.barcodescanner.d_2.n
                scanner.a.finish()
                return
            }
        }
    }
}
