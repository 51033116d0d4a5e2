/*
 * Implements showModal by building a custom AlertDialog from the show_modal layout. Parameters are
 * first copied into an options map with defaults. The map, the edit field and the callback are
 * then shared with PromptCancelListener and PromptConfirmListener, which are attached to the two
 * buttons. The dialog has a transparent window background and cannot be dismissed by touching
 * outside it, so one of the buttons is the expected way out.
 */
package app.api

import android.app.AlertDialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@HandlerName("showModal")
object ShowModalApi : ApiHandler {

    override fun execute(context: ApiContext, param: JSONObject, callback: ResultCallback) {
        val options = HashMap<String, Any?>()
        // A null fallback means title and content are null when the key is absent, and their views
        // then keep the layout's own text.
        options["title"] = param.optString("title", null)
        options["content"] = param.optString("content", null)
        options["showCancel"] = param.optBoolean("showCancel", true)
        options["cancelText"] = param.optString("cancelText", "取消")
        options["cancelColor"] = param.optString("cancelColor", "#000000")
        options["confirmText"] = param.optString("confirmText", "确定")
        options["confirmColor"] = param.optString("confirmColor", "#576B95")
        options["editable"] = param.optBoolean("editable", false)
        options["placeholderText"] = param.optString("placeholderText", "")
        val activity = context.hostContainer.hostActivity
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val promptView = LayoutInflater.from(activity).inflate(R.layout.show_modal, null)
        val alertDialog = alertDialogBuilder.create()

        // 设置弹窗背景为透明
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 点击空白处不关闭
        alertDialog.setCanceledOnTouchOutside(false)
        // 加载布局
        alertDialog.setView(promptView, 0, 0, 0, 0)
        val title = promptView.findViewById<TextView>(R.id.modal_title)
        val content = promptView.findViewById<TextView>(R.id.modal_content)
        val editContent = promptView.findViewById<EditText>(R.id.modal_edit)
        val cancel = promptView.findViewById<Button>(R.id.modal_cancel)
        val confirm = promptView.findViewById<Button>(R.id.modal_confirm)

        // 设置文字内容
        if (options["title"] != null) {
            title.text = options["title"] as String
        }
        if (options["content"] != null) {
            content.text = options["content"] as String
        }
        // cancelText and confirmText have non-null fallbacks, so these non-null String casts find
        // a value.
        cancel.text = options["cancelText"] as String
        // A color value that cannot be parsed falls back to the default color for that button.
        cancel.setTextColor(parseColorOr(options["cancelColor"] as String?, "#000000"))
        confirm.text = options["confirmText"] as String
        confirm.setTextColor(parseColorOr(options["confirmColor"] as String?, "#576B95"))
        // In editable mode the static content view is hidden and the content text is pre-filled
        // into the edit field, with placeholderText as its hint. content may be null here, hence
        // the nullable cast.
        if (options["editable"] as Boolean) {
            content.visibility = View.GONE
            editContent.visibility = View.VISIBLE
            editContent.hint = options["placeholderText"] as String
            editContent.setText(options["content"] as String?)
        }
        // Hiding the cancel button also hides the middle_line divider, leaving only the confirm
        // button.
        if (!(options["showCancel"] as Boolean)) {
            cancel.visibility = View.GONE
            promptView.findViewById<View>(R.id.middle_line).visibility = View.GONE
        }

        // 点击按钮
        cancel.setOnClickListener(PromptCancelListener(alertDialog, options, editContent, callback))
        confirm.setOnClickListener(PromptConfirmListener(alertDialog, options, editContent, callback))
        alertDialog.show()
    }

    /**
     * Any RuntimeException from parsing, such as the IllegalArgumentException for text like "#12",
     * makes the default be parsed instead. Both defaults passed in are full six-digit hex colors.
     */
    private fun parseColorOr(value: String?, default: String): Int =
        try {
            Color.parseColor(value)
        } catch (e: RuntimeException) {
            Color.parseColor(default)
        }
}
