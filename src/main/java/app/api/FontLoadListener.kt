/*
 * Moves a font download result onto the UI thread. Success runs a FontFaceLoader built from the
 * same fields, and failure runs MainThreadRunnable with the callback and 0.
 */
package app.api

import android.app.Activity
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import app.bridge.api.StringCallback
import com.huawei.astp.garsarex.model.CustomFont

class FontLoadListener(
    private val activity: Activity,
    private val cacheFont: Boolean,
    private val context: ApiContext,
    private val customFont: CustomFont,
    private val callback: ResultCallback): StringCallback {
    override fun onSuccess(response: String) {
        activity.runOnUiThread(FontFaceLoader(cacheFont, context, customFont, callback))
    }

    override fun onFail(errCode: Int, errorMsg: String) {
        activity.runOnUiThread(MainThreadRunnable(callback, 0))
    }
}
