/*
 * Cancel-button handler for a prompt dialog: cancels it and reports success with confirm false,
 * cancel true, and the typed text when editable.
 */
package app.api

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import app.bridge.api.ResultCallback
import org.json.JSONObject
import java.util.HashMap

class PromptCancelListener internal constructor(
    private val alertDialog: AlertDialog,
    private val params: HashMap<String, Any?>,
    private val modalEdit: EditText,
    private val callback: ResultCallback
) : View.OnClickListener {

    override fun onClick(v: View) {
        alertDialog.cancel()
        val resultMap: JSONObject = JSONObject()
        // The "editable" entry must hold a Boolean; a missing value makes the cast throw.
        if ((params["editable"] as Boolean)!!) {
            resultMap.put("content", modalEdit.getText())
        }
        resultMap.put("confirm", false)
        resultMap.put("cancel", true)
        callback.success(resultMap)
    }
}
