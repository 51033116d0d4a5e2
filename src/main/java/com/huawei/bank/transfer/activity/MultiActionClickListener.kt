/*
 * Dispatches a click to one of seventeen screen actions, chosen by the integer action fixed at
 * construction, and casts the untyped target to the class that branch expects. Values 0 to 15 each
 * have their own branch, and any other value goes to the scan-guide branch. The cast happens at
 * click time, so a target of the wrong class throws ClassCastException only when the view is
 * tapped. The action number and the target must therefore be paired correctly when the listener is
 * created. No state is kept between clicks; each branch reads and writes only its target's own
 * members.
 */
package com.huawei.bank.transfer.activity

import android.os.Build
import android.text.TextUtils
import android.view.View
import util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.huawei.astp.garsarex.ui.ActivityListener
import com.huawei.bank.databinding.ActivityTransferToBankInputAmountBinding
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction
import com.huawei.digitalpayment.customer.login_module.R
import com.huawei.digitalpayment.customer.login_module.register.RegisterReviewActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import com.huawei.kbz.chat.R as ChatR
import com.huawei.kbz.chat.chat_list.ChatConnectFragment
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.AlbumPermissionCallback
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity
import com.huawei.kbz.chat.contact.SendFriendRequestActivity
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBinding
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity
import com.huawei.kbz.chat.widget.DeleteSelectDialog
import com.huawei.kbz.widget.card_capture.CaptureConfirmActivity
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment
import com.huawei.payment.dialog.AddNoteDialog
import com.huawei.push.notification.NotificationActivity
import com.huawei.qrcode.scan.fragment.ScanGuideFragment
import app.dialog2.CommonDialogs
import app.home.helper.HomeFunctionHelper
import app.route.RouteUtils
import scan.listener.GuidePermissionCallback
import app.util.ResourceText
import upgradeselect.UpgradeSelectListener

/**
 * Click listener shared by several screens; [action] selects the action run on [target].
 */
class MultiActionClickListener(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Fills the amount field with the whole balance. For example, a balanceAmount of
                // "1500.00" becomes the field text, and the cursor is then placed at index 7.
                val activity = target as TransferToBankAndWalletInputAmountActivity
                (activity.binding as ActivityTransferToBankInputAmountBinding).etAmount.setText(activity.balanceAmount)
                val amountInput = (activity.binding as ActivityTransferToBankInputAmountBinding).etAmount
                // The length is read after setText, so the cursor lands at the end of the new text
                // rather than the old one.
                amountInput.setSelection(amountInput.editableText.length)
            }
            1 -> {
                val function = target as HomeFunction
                // Any Exception from showFunction is logged by its message and swallowed, so a
                // failing function entry does not propagate out of the click.
                try {
                    HomeFunctionHelper.showFunction(view, function)
                } catch (ex: Exception) {
                    ChatLogger.logError(ex.message)
                }
            }
            2 -> {
                val activity = target as RegisterReviewActivity
                activity.finish()
            }
            3 -> {
                val activity = target as UpgradeActivity
                // The dialog is built and shown only when isFastClick(-1) returns false; otherwise
                // the tap does nothing.
                if (!ClickUtils.isFastClick(-1)) {
                    val dialog = NormalDataSelectDialog(
                        activity.idTypes,
                        activity.getString(R.string.login_id_type), activity, activity.selectedPosition
                    )
                    dialog.show(activity.supportFragmentManager, "")
                    // The select listener, which wraps the activity, is attached straight after
                    // show.
                    dialog.selectListener = UpgradeSelectListener(activity)
                }
            }
            4 -> {
                val typeSelectView = target as TypeSelectView
                typeSelectView.selectRight()
            }
            5 -> {
                val fragment = target as ChatConnectFragment
                // The new-contact dot is hidden first; then the add-contact route opens from the
                // fragment's activity with no extra arguments.
                fragment.binding.toolbar.newContactDot.visibility = View.GONE
                RouteUtils.route(fragment.requireActivity(), "native://kbz/chat/add_contact", null, null)
            }
            6 -> {
                val fragment = target as ChatFragment
                // A single chat whose contact no longer exists only gets the friend-deleted tip.
                // Group chats and existing contacts go on to the album permission request.
                if (TextUtils.equals(fragment.chatType, "Single") && !fragment.isContactExist(fragment.chatId)) {
                    fragment.sendFriendDeletedTip()
                } else {
                    // API 33 and above use ChatFragment.MEDIA_PERMISSIONS; older releases ask for
                    // read and write external storage instead.
                    val permissions = if (Build.VERSION.SDK_INT >= 33) ChatFragment.MEDIA_PERMISSIONS
                    else arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                    val permissionUtils = com.blankj.utilcode.util.s_2(*permissions)
                    // The callback is assigned before e() is called on the same helper object.
                    permissionUtils.c = AlbumPermissionCallback(fragment)
                    permissionUtils.e()
                }
            }
            7 -> {
                val activity = target as ChatNickNameSetActivity
                // Only the emptiness check trims. A name of only spaces finishes at once, but "
                // Bob" against an originalName of "Bob" counts as changed and opens the confirm
                // dialog.
                if (TextUtils.isEmpty(activity.binding.nameEdit.text.toString().trim())
                    || TextUtils.equals(activity.originalName, activity.binding.nameEdit.text.toString())
                ) {
                    activity.finish()
                } else {
                    // Unsaved edits open a confirm dialog offering don't-save and save choices
                    // instead of finishing the activity.
                    CommonDialogs.showConfirmDialog(
                        activity, ResourceText.getString(ChatR.string.chang_not_saved),
                        ResourceText.getString(ChatR.string.dont_save),
                        ActivityListener(activity), ResourceText.getString(ChatR.string.save),
                        androidx.camera.camera2.interop.c_2(activity, 7)
                    )
                }
            }
            8 -> SendFriendRequestActivity.sendFriendRequest(target as SendFriendRequestActivity)
            9 -> {
                val activity = target as EditGroupNameActivity
                (activity.binding as ActivityEditGroupNameBinding).etGroupName.setText("")
            }
            10 -> {
                val dialog = target as DeleteSelectDialog
                // onDeleteClickListener may be null; the dialog is dismissed whether or not a
                // listener was called.
                val listener = dialog.onDeleteClickListener
                listener?.onClick(view)
                dialog.dismiss()
            }
            11 -> {
                val activity = target as CaptureConfirmActivity
                // Result code 1 equals Activity.RESULT_FIRST_USER, and it is set before finish so
                // the calling screen receives it.
                activity.setResult(1)
                activity.finish()
            }
            // The route gets no context, only the tips button URL from the page config.
            12 -> RouteUtils.route(null, (target as CommonSuccessActivity).pageConfig.tipsButtonUrl, null, null)
            13 -> {
                val fragment = target as CheckStandFragment
                // Back navigation is handed to the host activity's onBackPressed.
                fragment.hostActivity.onBackPressed()
            }
            14 -> {
                val dialog = target as AddNoteDialog
                // The note is read before dismiss and passed exactly as typed, so an empty note
                // reaches onSuccess as an empty string.
                val text = dialog.binding.etNote.text.toString()
                dialog.callback.onSuccess(text)
                dialog.dismiss()
            }
            15 -> {
                NotificationActivity.showCategory("1", "Notification_Promotion_V1")
            }
            else -> {
                // Every action value outside 0 to 15, negatives included, lands here and expects a
                // ScanGuideFragment target.
                val fragment = target as ScanGuideFragment
                // Without the camera permission, a request is started with
                // GuidePermissionCallback; once it is granted, the guide pages are refreshed
                // directly.
                if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                    val permissions = arrayOf("android.permission.CAMERA")
                    val permissionUtils = com.blankj.utilcode.util.s_2(*permissions)
                    permissionUtils.c = GuidePermissionCallback(fragment)
                    permissionUtils.e()
                } else {
                    fragment.listener.refreshPages()
                }
            }
        }
    }
}
