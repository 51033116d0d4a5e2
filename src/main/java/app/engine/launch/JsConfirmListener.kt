/*
 * Dialog button listener that confirms the pending JavaScript dialog result, whichever button was
 * clicked.
 */
package app.engine.launch

import android.content.DialogInterface
import android.webkit.JsResult

class JsConfirmListener(val result: JsResult) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        result.confirm()
    }
}
