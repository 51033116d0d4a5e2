/*
 * Shows an action sheet of up to six items and reports the user's choice. execute checks itemList,
 * picks the item colour, builds an MaActionSheet with a per-call listener, adds the items and
 * optional alert text, then shows it. A tap ends in success with tapIndex and a cancel ends in
 * fail. Both go through the singleton's onItemSelected and onCancel, which read the context and
 * callback fields.
 */
package app.api

import android.util.Log
import android.view.View
import android.widget.TextView
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaActionSheet
import org.json.JSONObject

private const val TAG = "[API:showActionSheet]"

@HandlerName("showActionSheet")
object ShowActionSheetHandler: ApiHandler, MaActionSheet.MenuListener {

    /**
     * This is a singleton, so each call overwrites these fields. Each sheet's listener restores its
     * own call's values before reporting, so every result goes to the callback that showed the sheet.
     */
    private lateinit var context: ApiContext
    private lateinit var callback: ResultCallback

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        this.context = context
        this.callback = callback
        val activity = context.hostContainer.hostActivity
        val itemArray = params.optJSONArray("itemList")
        val defaultColor = "#000000"
        val itemColor = params.optString("itemColor", defaultColor)
        val alertText = if (params.has("alertText")) params.getString("alertText") else null

        // A missing or non-array itemList gives null from optJSONArray, so it fails like an empty
        // list.
        if (itemArray == null || itemArray.length() == 0) {
            val res = JSONObject().put(
                    "errMsg",
                    "showActionSheet: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.itemListEmpty)}"
            )
            callback.fail(res)
            return
        }
        // Seven or more items fail with itemListOutOfRange; one to six are shown.
        if (itemArray.length() > 6) {
            val res = JSONObject().put(
                    "errMsg",
                    "showActionSheet: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.itemListOutOfRange)}"
            )
            callback.fail(res)
            return
        }
        // Accepts # followed by exactly three or six hex digits: "#fff" and "#A1B2C3" are kept,
        // while "#ffff" or "red" falls back to "#000000".
        val regex = "#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})".toRegex()
        Log.d("ColorUtil", "isColorValid: ${regex.matches(itemColor)}")
        val color = if (regex.matches(itemColor)) itemColor else defaultColor
        val sheet = MaActionSheet(context.hostContainer.hostActivity, color)
        sheet.setMenuListener(object : MaActionSheet.MenuListener {
            override fun onCancel() {
                this@ShowActionSheetHandler.context = context
                this@ShowActionSheetHandler.callback = callback
                this@ShowActionSheetHandler.onCancel()
            }

            override fun onItemSelected(position: Int, item: String) {
                this@ShowActionSheetHandler.context = context
                this@ShowActionSheetHandler.callback = callback
                this@ShowActionSheetHandler.onItemSelected(position, item)
            }
        })
        for (i in 0 until itemArray.length()) {
            // Each entry is added in its toString form, so a number 5 becomes the label "5".
            sheet.addMenuItem(itemArray.get(i).toString())
        }
        // The alert line is shown only when the alertText key is present; the menu_alert view is
        // then made visible and filled.
        if (alertText != null) {
            val menuAlert = sheet.findViewById<TextView>(R.id.menu_alert)
            menuAlert.setVisibility(View.VISIBLE)
            menuAlert.text = alertText
        }
        sheet.show()
    }

    override fun onCancel() {
        Log.d(TAG, "action sheet press cancle")
        val activity = context.hostContainer.hostActivity
        val res = JSONObject().put(
                "errMsg",
                "showActionSheet: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.cancel_btn)}"
        )
        // A cancel is reported as a failure whose errMsg ends with the cancel button's text.
        callback.fail(res)
    }

    override fun onItemSelected(position: Int, item: String) {
        Log.d(TAG, "action sheet click position: $position, item: $item")
        // tapIndex is the position passed by the sheet, reported unchanged.
        val res = JSONObject().put("tapIndex", position)
        callback.success(res)
    }
}
