/*
 * Hides the soft keyboard for the view that currently has focus in the host activity and clears
 * that focus, answering with an empty JSON object on success.
 */
package app.api

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import org.json.JSONObject

/**
 * Hide keyboard API handler
 */
@HandlerName("hideKeyboard")
object HideKeyboardHandler: ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        try {
            val hostActivity = context.hostContainer.getHostActivity()
            val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view, nothing is hidden and success is still reported.
            hostActivity.currentFocus?.let {
                imm.hideSoftInputFromWindow(it.windowToken, 0)
                it.clearFocus()
            }
            callback.success(JSONObject())
        } catch (e: IllegalStateException) {
            callback.fail(JSONObject().put("errMsg", "hide keyboard fail. IllegalStateException occurred."))
        } catch (e: Exception) {
            callback.fail(JSONObject().put("errMsg", "hide keyboard fail. exception occurred."))
        }
    }
}
