/*
 * Turns one View click into one of eighteen actions, chosen by the kind number given with a target
 * object when the listener is built. Kinds 0 to 17 each cast target to the type that branch
 * expects, and any other kind falls to the last branch, so a kind paired with the wrong target
 * throws ClassCastException only when the view is clicked. The dispatcher keeps no state of its
 * own. Each branch changes fields on its target or goes through shared singletons such as
 * CallbackHolder, EventCenter, AppConfig and ThreadUtils.
 */
package ui.click2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import app.route.RouteUtils
import config.AppConfig
import chat.history.popup.FilterListPopup
import com.blankj.utilcode.util.EnrollFailureHandler
import com.blankj.utilcode.util.EnrollUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2
import com.huawei.astp.garsarex.ui.ActionClickListener2
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.digitalpayment.customer.homev6.R
import com.huawei.digitalpayment.customer.homev6.widget.dialog.VisaPanDialog
import com.huawei.digitalpayment.customer.homev6.widget.dialog.DismissTask
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity
import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import com.huawei.ethiopia.finance.market.dialog.FinanceSelectBankDialog
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.chat_room.LocationCallback
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity
import com.huawei.kbz.chat.contact.MultiPageListener
import com.huawei.kbz.chat.widget.ConversationInputPanel
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity
import com.huawei.kbz.pocket_money.dialog.PocketMoneyDialog
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity
import com.huawei.push.notification.NotificationActivity
import com.huawei.qrcode.scan.fragment.ScanFragment
import deposit.AmountPopDismissListener
import events.EventCenter
import flashlight.OpenFlashlightTask
import app.callback2.CallbackHolder
import app.callback2.ChatActions
import app.map.ChooseLocationImpl
import toast.ToastUtils2

/**
 * Shared click listener; [kind] picks which action runs for [target].
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Every kind outside 0 to 17 reaches the else branch, so the target of any such kind must be
     * the request money TypeSelectView.
     */
    override fun onClick(v: View) {
        // Only kind 15 uses this, as its loop index.
        var i: Int
        when (kind) {
            // 0: TipsDialog
            0 -> { val x = target as TipsDialog; x.clickListener?.onClick(v); x.dismiss() }
            // 1: VisaPanDialog, copies the card number
            1 -> run { val x = target as VisaPanDialog
                val context = x.context
                // If the clipboard service is unavailable, the branch returns here, so no toast is
                // shown and the dialog is not dismissed.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return@run
                clipboard.setPrimaryClip(ClipData.newPlainText("visaPanNumber", x.panNumber))
                ToastUtils2.show(1, context.getString(R.string.copy_success))
                // The dialog is not dismissed at once. DismissTask is queued on the UI thread to
                // run 300 ms after the copy and toast.
                ThreadUtils.runOnUiThreadDelayed(DismissTask(x), 300L)
            }
            // 2: BiometricSwitchActivity, opens the enrollment settings
            2 -> run {
                val activity = (target as BiometricSwitchActivity)
                // EnrollUtils picks between the fingerprint enrollment settings action and the
                // general biometric one. Both go through the same launch path below.
                val intent = if (EnrollUtils.useFingerprintEnroll()) {
                    Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                } else {
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                }
                val btnView = activity.binding.clFingerprintLogin
                // A failed launch, such as a device with no activity for the action, is handed to
                // EnrollFailureHandler instead of crashing the click.
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent) // Start a new task
                } catch (e: Exception) {
                    EnrollFailureHandler.onEnrollFailed()
                }
                // This runs whether the launch succeeded or failed, so pendingView is set in both
                // cases.
                activity.pendingView = btnView // Remember which view started the enrollment
            }
            // 3: InformationOfRegisterActivity
            3 -> run { val x = target as InformationOfRegisterActivity; x.finish() }
            // 4: AnswerOtherQuestionActivity
            4 -> run {
                val activity = (target as AnswerOtherQuestionActivity)
                // Caps the list: with 5 or more entries nothing opens, while with 4 the add dialog
                // is shown.
                if (activity.transactionList.size >= 5) return@run
                val callback = c_2(activity)
                AddTransactionsDialog(callback).show(activity.getSupportFragmentManager(), "")
            }
            // 5: UpgradeActivity
            5 -> run {
                (target as UpgradeActivity).run {
                // The three picking flags are set so that only backPicking is true, and they are
                // in place before showPicSelectDialog runs.
                frontPicking = false
                backPicking = true
                personalPhotoPicking = false
                showPicSelectDialog()
                }
            }
            // 6: TypeSelectView
            6 -> (target as com.huawei.requestmoney.view.TypeSelectView).toggleTypeList()
            // 7: FinanceSelectBankDialog
            7 -> (target as FinanceSelectBankDialog).dismiss()
            // 8: ChatFragment, shares the location once GPS is on
            8 -> run { val x = target as ChatFragment
                // Only the GPS provider counts here. If GPS is off, network location being on
                // still leads to the tips dialog.
                if (!(x.requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val message = x.getString(com.huawei.ethiopia.maplib.R.string.please_enable_location_permission_in_settings)
                    val builder = TipsDialog.Builder()
                    builder.content = message
                    builder.negativeText = x.getString(com.huawei.ethiopia.maplib.R.string.cancel)
                    builder.positiveText = x.getString(com.huawei.ethiopia.maplib.R.string.chat_allow)
                    // Confirming the dialog hands the fragment to ActionClickListener2 with kind
                    // 12. Cancelling only closes the dialog.
                    builder.confirmListener = ActionClickListener2(x, 12)
                    TipsDialog(builder).show(x.requireActivity().supportFragmentManager, "tipsDialog")
                } else {
                    // The location handler is created lazily. The first click stores a
                    // ChooseLocationImpl in the shared holder, and later clicks reuse whatever
                    // handler is already stored there, including one set elsewhere.
                    val helper = CallbackHolder.SingletonHolder.INSTANCE
                    var provider: ChatActions? = helper.handler
                    if (provider == null) {
                        provider = ChooseLocationImpl()
                        helper.handler = provider
                    }
                    provider.openChat(x.requireActivity(), LocationCallback(x))
                }
            }
            // 9: ChatHistorySearchActivity
            9 -> run { val x = target as ChatHistorySearchActivity; x.finish() }
            // 10: ContactDetailSettingActivity
            10 -> ContactDetailSettingActivity.openChatHistorySearch(target as ContactDetailSettingActivity)
            // 11: ConversationInputPanel
            11 -> (target as ConversationInputPanel).clearInput()
            // 12: ChatVideoPreviewPlayActivity
            12 -> (target as ChatVideoPreviewPlayActivity).finish()
            // 13: PocketMoneyDialog, opens the detail page
            13 -> run {
                val x = (target as PocketMoneyDialog)
                // When info is null, the click does nothing.
                x.info?.let {
                    val b = Bundle()
                    b.putSerializable("pocketMoneyInfoResp", it)
                    // The info travels in the bundle under the key pocketMoneyInfoResp, and both
                    // the first and last route arguments are null.
                    RouteUtils.route(null, "/chat/pocketMoneyDetail", b, null)
                }
            }
            // 14: DepositCashAgentActivity, shows the amount popup or clears the amount
            14 -> run {
                val activity = (target as DepositCashAgentActivity)
                // A null or empty amount opens the entry popup. Any other value, such as "50", is
                // cleared instead and the QR codes are requested again.
                if (TextUtils.isEmpty(activity.viewModel.amount.value as String?)) {
                    val pop = SetAmountPop(activity)
                    // The popup is stored on the activity first, because the steps below reach it
                    // through activity.amountPop.
                    activity.amountPop = pop
                    val currency = AppConfig.instance.getCurrency()
                    pop.currency = currency
                    // The same currency from AppConfig goes both to the popup's field and to its
                    // visible label.
                    pop.binding.tvCurrency.setText(currency)
                    activity.amountPop.also {
                        it.keyEventTarget = MultiPageListener(activity)
                        it.showPop(activity)
                    }
                    // Dims the activity window to alpha 0.7 while the popup is shown.
                    // AmountPopDismissListener is attached after the popup is shown.
                    activity.window.attributes = activity.window.attributes.apply {
                        alpha = 0.7f
                    }
                    activity.amountPop.setOnDismissListener(AmountPopDismissListener(activity))
                } else {
                    // The amount is cleared before requestQrCodes runs, so that request sees a
                    // null amount.
                    activity.viewModel.amount.value = null
                    activity.viewModel.requestQrCodes()
                }
            }
            // 15: FilterListPopup, posts the selected service keys
            15 -> run {
                var x = target as FilterListPopup
                val value = ArrayList<String>()
                i = 0
                // Collects the serviceKey of each item whose index is true in selectedStates, in
                // adapter order. For example, items a, b, c with states true, false, true give [a,
                // c], and with nothing selected an empty list is posted.
                while (i < x.adapter.items.size) {
                    if (x.adapter.selectedStates.get(i)) value.add(x.adapter.items[i].serviceKey)
                    ++i
                }
                val popupCallback = x.filterCallback
                // The popup's own filterCallback is filled in and posted as the event itself, so
                // each click posts the same object with new keys.
                popupCallback.serviceKeys = value
                EventCenter.getInstance().post(popupCallback)
                // The popup is dismissed only after the event has been posted.
                x.dismiss()
            }
            // 16: NotificationActivity
            16 -> run { target as NotificationActivity; NotificationActivity.showCategory("0", "Notification_System_V1") }
            // 17: ScanFragment, toggles the flashlight
            17 -> (target as ScanFragment).let { x ->
                if (!x.isFlashlightOn) { val zxingView = x.binding.zxingView; zxingView.postDelayed(OpenFlashlightTask(zxingView), if (zxingView.mCameraPreview.isPreviewing()) 0L else 500L); x.isFlashlightOn = true; x.binding.ivFlashlight.setImageResource(com.huawei.qrcode.R.mipmap.icon_flashlight2)
                } else x.closeFlashlight()
            }
            // Request money TypeSelectView
            else -> (target as com.huawei.requestmoney.view.TypeSelectView).toggleTypeList()
        }
    }
}
