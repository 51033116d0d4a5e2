/*
 * A Runnable that performs one deferred action chosen by kind, after casting target and value to
 * the types that action needs.
 */
package app.chat.ui

import com.huawei.astp.macle.engine.BasePage
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.EditMessageViewModel
import java.io.Serializable
import app.payment.PaymentConfig

class MessageTask(
    val target: Any?,
    value: Serializable?,
    val kind: Int,
) : Runnable {

    val value: Any? = value

    override fun run() {
        // Kind 0 passes a string list to an error callback, 1 loads a URL in a page's web view,
        // and any other value sets the attached message; a mismatched target or value throws
        // ClassCastException.
        when (kind) {
            0 -> (target as CallbackHolder).errorCallback?.onResult(value as List<String>?)
            1 -> (target as BasePage).currentWebView.loadUrl(value as String)
            // The fuel QR-code store drops a code by its id.
            2 -> (target as PaymentConfig).settings.deleteByCodeId(value as String?)
            else -> (target as EditMessageViewModel).getAttachedLiveData().value = value as UiMessage?
        }
    }
}
