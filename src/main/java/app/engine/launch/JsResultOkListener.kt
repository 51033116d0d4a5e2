package app.engine.launch

import android.content.DialogInterface
import android.webkit.JsResult

/** Continue JS execution when dialog's OK button is clicked. */
class JsResultOkListener(private val result: JsResult) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The page's alert call stays blocked until this confirm.
        result.confirm()
    }
}
