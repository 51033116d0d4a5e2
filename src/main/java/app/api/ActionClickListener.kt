/*
 * One click listener runs one of several unrelated actions, chosen by the integer action code, and
 * casts its two untyped constructor arguments to whatever that case expects. Case 0 closes a
 * dialog and shows the cancel text as a toast. Case 1 unblocks a chat conversation. Case 3 returns
 * the image preview's note and URI as the activity result. Case 4 passes the click to the checkout
 * fragment. Any other code treats the pair as a request-money detail screen and the clicked view,
 * and branches on the view id to block the initiator, cancel the order or reject it.
 */
package app.api

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.huawei.astp.garsarex.R
import com.huawei.kbz.chat.chat_room.UnblockCallback
import com.huawei.kbz.common.SelectImagePreviewActivity
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment
import com.huawei.requestmoney.R.id
import com.huawei.requestmoney.RequestMoneyDetailActivity
import com.belrebex.chat.CYClient
import com.belrebex.chat.CYConversation
import maps.MapBuilder
import toast.ToastUtils2

/**
 * The meaning of first and second depends on action. A pair that does not match the action's
 * expected types is only detected at click time, when the cast throws ClassCastException.
 */
class ActionClickListener(
    val first: Any,
    val second: Any,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Code 2 has no case of its own, so it falls into the else branch and must be given a
        // RequestMoneyDetailActivity and a View.
        when (action) {
            0 -> {
                val dialog = first as Dialog
                val activity = second as Activity
                dialog.dismiss()
                val content = activity.getString(R.string.cancel_btn)
                ToastUtils2.show(content)
            }
            1 -> {
                val conversation = second as CYConversation
                CYClient.getInstance().setBlack(conversation, false, UnblockCallback())
            }
            3 -> {
                val activity = first as SelectImagePreviewActivity
                val uri = second as Uri
                // The trim lambda removes every leading and trailing character at or below a
                // space, so control characters are removed as well as blanks.
                val content = activity.binding.etNote.editableText.toString().trim { it <= ' ' }
                val proContent = if (TextUtils.isEmpty(content)) "" else content
                val intent = Intent()
                intent.putExtra("note", proContent)
                // The caller's onActivityResult reads the URI from the intent data and the note
                // from the "note" extra.
                intent.data = uri
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            4 ->
                (first as CheckStandFragment).handleClick(second as View)
            else -> {
                val activity = first as RequestMoneyDetailActivity
                val view = second as View
                // An initiator identity type of exactly "1000" sends the identifier as
                // relateMsisdn. Any other type sends it as relateShortCode. Both requests use
                // relateType BLACK.
                if (id.tvBlock == view.id) {
                    if (TextUtils.equals("1000", activity.orderInfo.initiatorIdentityType)) {
                        // 加黑
                        val map = MapBuilder.build("relateMsisdn", activity.orderInfo.initiatorIdentifier, "relateType", "BLACK")
                        activity.presenter.block(map)
                    } else {
                        val map = MapBuilder.build("relateShortCode", activity.orderInfo.initiatorIdentifier, "relateType", "BLACK")
                        activity.presenter.block(map)
                    }
                    // Returning here keeps a block click from also running the cancel and reject
                    // checks below.
                    return
                }
                if (id.btn_cancel == view.id) {
                    val requestMoneyOrderInfo = activity.orderInfo
                    // When orderInfo is null, cancel does nothing and reject does the same further
                    // down. The two differ only in the status string, "cancel" or "rejected".
                    if (requestMoneyOrderInfo != null) {
                        activity.presenter.updateOrderStatus(requestMoneyOrderInfo.requestMoneyOrderId, "cancel")
                    }
                    return
                }
                if (id.btn_reject == view.id) {
                    val requestMoneyOrderInfo = activity.orderInfo
                    if (requestMoneyOrderInfo != null) {
                        activity.presenter.updateOrderStatus(requestMoneyOrderInfo.requestMoneyOrderId, "rejected")
                    }
                }
            }
        }
    }
}
