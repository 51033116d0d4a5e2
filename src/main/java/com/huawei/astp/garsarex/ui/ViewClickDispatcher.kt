/*
 * Dispatches clicks from many unrelated screens through one listener class, choosing a branch by
 * the action code and casting the stored target to the type that branch expects. A code paired
 * with the wrong target type throws ClassCastException on click. Most branches either open a
 * dialog, start a route or activity, or change widget state on the target. Some branches hand
 * follow-up work to listener or callback objects built around the target, and those objects later
 * act on the same screen. Code 0 delegates to a static handler, and every code above 22 is treated
 * as a date-picker popup.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.camera.core.q_2
import androidx.navigation.Navigation
import com.blankj.utilcode.util.c0_2
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.Utils
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.digitalpayment.customer.baselib.R as BaseR
import com.huawei.digitalpayment.customer.cache.BasicConfig
import com.huawei.digitalpayment.customer.homev6.activity.MyVisaPanActivity
import com.huawei.digitalpayment.customer.login_module.R
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.FirstLevelSelector
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog
import com.huawei.digitalpayment.customer.viewlib.view.PwdInputEditText
import com.huawei.digitalpayment.paybill.activity.PayBillActivity
import com.huawei.digitalpayment.paybill.activity.PhoneLookupCallback
import com.huawei.digitalpayment.topup.widget.TypeSelectView
import com.huawei.ethiopia.finance.R as FinanceR
import com.huawei.ethiopia.finance.constants.TransactionType
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity
import com.huawei.ethiopia.finance.widget.RepaymentSchedulesDialog
import com.huawei.kbz.chat.R as ChatR
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.VideoPreviewFragment
import com.huawei.kbz.chat.chat_room.VideoProgressTask
import com.huawei.kbz.chat.contact.ChatGenderSetActivity
import com.huawei.kbz.chat.contact.ContactClickListener
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity
import com.huawei.kbz.chat.contact.DeleteContactListener
import com.huawei.kbz.chat.contact.SearchNumberActivity
import com.huawei.kbz.chat.contact.model.ContactFriendInfo
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity
import com.huawei.kbz.chat.storage.ChatRepository
import com.huawei.kbz.chat.widget.ConversationInputPanel
import com.huawei.kbz.pocket_money.PocketMoneySendActivity
import com.huawei.module_cash.deposit.activity.DepositCashActivity
import com.huawei.module_checkout.checkstand.fragment.PayPinFragment
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyContactCallback
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity
import com.belrebex.chat.CYClient
import com.belrebex.chat.CYConversation
import com.belrebex.chat.CYGroupMember
import checkout.launcher.CheckoutNavigator
import ui.click2.ClickDispatcher
import util.ClickUtils
import config.AppConfig
import app.dialog2.CommonDialogs
import app.finance.ui.FinanceUtils
import app.group.AddGroupMemberCallback
import helper.ActivityHelper
import app.im.ImManager
import app.registerverify.listener.RegisterNrcIdTypeSelectListener
import chat.history.popup.DatePickerPopup
import chat.history.popup.StartDateSetListener
import app.route.RouteUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.share.ShareHelper
import toast.ToastUtils2
import app.util.ResourceText
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The target is kept untyped; its runtime type must match the class that the action code casts it
 * to.
 */
class ViewClickDispatcher(@JvmField val target: Any, @JvmField val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> MaBaseActivity.handleViewClick(target as MaBaseActivity, view)
            1 -> {
                val activity = target as MyVisaPanActivity
                val bundle = Bundle(1)
                bundle.putInt("type", 1)
                RouteUtils.routeWithParams(activity, "/mainModule/pinVisaPan", bundle, null, 0, 1001)
            }
            2 -> {
                val activity = target as BiometricSwitchActivity
                // An activated checkbox means the biometric setting is on, so a click turns it
                // off. Otherwise the branch either warns that no fingerprint is enrolled or starts
                // the PIN screen with request code 256, whose result comes back to the activity.
                if (activity.binding.cbFingerprintLogin.isActivated) {
                    val viewModel = activity.viewModel
                    g_2.d()
                    viewModel.biometricSwitchSetting.setValue(false)
                } else if (AppConfig.hasNoFingerprints(activity)) {
                    val dialogBuilder = TipsDialog.Builder()
                    dialogBuilder.content = activity.getString(R.string.no_fingerprint_set_in_phone_please_set_fingerprint_to_your_phone_first)
                    dialogBuilder.negativeText = activity.getString(R.string.login_cancel)
                    dialogBuilder.positiveText = activity.getString(R.string.login_set_now)
                    // Confirming the tips dialog is handled by another dispatcher, built on the
                    // same activity with code 2.
                    dialogBuilder.confirmListener = ClickDispatcher(activity, 2)
                    TipsDialog(dialogBuilder).show(activity.supportFragmentManager, "tipsDialog")
                } else {
                    ARouter.getInstance()
                    ARouter.getInstance().build("/loginModule/openBiometricIdentifyPin")
                        .navigation(activity, 256)
                }
            }
            3 -> {
                val activity = target as PinOfLoginActivity
                // A DIAL intent only opens the dialer with the number already filled in, so no
                // call permission is needed; FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:127"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            4 -> {
                val activity = target as RegisterNrcVerifyActivity
                if (!ClickUtils.isFastClick(-1)) {
                    // The dialog gets the current selectedIndex so it opens on the present choice;
                    // its select listener is set after show and writes the pick back to the
                    // activity.
                    val dialog = NormalDataSelectDialog(activity.idTypes,
                        activity.getString(R.string.login_id_type),
                        activity,
                        activity.selectedIndex)
                    dialog.show(activity.supportFragmentManager, "")
                    dialog.selectListener = RegisterNrcIdTypeSelectListener(activity)
                }
            }
            5 -> {
                val activity = target as UpGradeSubActivity
                // The region list is shown with a FirstLevelSelector for this activity as the
                // handler, and 2 is passed through to showSelectDialog as it stands.
                activity.showSelectDialog(activity.regionNames,
                    activity.getString(R.string.login_region),
                    FirstLevelSelector(activity),
                    2)
            }
            6 -> {
                val pwdInput = target as PwdInputEditText
                // Each click flips visibility, so the input type, the eye icon and the flag always
                // change together.
                pwdInput.passwordVisible = !pwdInput.passwordVisible
                // Numeric input, shown in plain text or masked
                val intType: Int =
                    if (pwdInput.passwordVisible) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                // The input class stays numeric in both states, and only the password variation
                // changes between visible and masked.
                pwdInput.binding.editText.inputType = intType
                pwdInput.binding.toggleIcon.setImageResource(
                    if (pwdInput.passwordVisible) BaseR.mipmap.base_ic_pwd_open else BaseR.mipmap.base_ic_pwd_close)
                val editText = pwdInput.binding.editText
                // Setting a new input type can move the cursor, so it is placed back at the end of
                // the text after the change.
                editText.setSelection(editText.text.length)
            }
            7 -> ActivityHelper.pickContact(target as PayBillActivity,
                PhoneLookupCallback(target as PayBillActivity))
            8 -> (target as TypeSelectView).selectLeft()
            9 -> {
                val adapter = target as LoanValidationAdapter
                // The title comes from the application context, while the dialog is shown through
                // the fragment manager of the adapter's activity.
                RepaymentSchedulesDialog(Utils.getApp().getString(FinanceR.string.repayment_schedule),
                    adapter.repaymentSchedules)
                    .show(adapter.activity.supportFragmentManager, "")
            }
            10 -> {
                val activity = target as LockedSavingProductDetailActivity
                val type = TransactionType.DEPOSIT
                val limitAmount = FinanceUtils.getHomeBalance()
                // The same saving product's keys are sent to the transaction route, and keys such
                // as productUnquieID keep the spelling shown; the limit is the current home
                // balance from FinanceUtils.
                val bundle = Bundle(5)
                bundle.putSerializable("transactionType", type)
                bundle.putString("limitAmountValue", limitAmount)
                bundle.putString("miniOpeningBalance", activity.productDetail.minOpeningBalance)
                bundle.putString("productId", activity.productId)
                bundle.putString("bankCode", activity.bankCode)
                bundle.putString("productUnquieID", activity.productUniqueId)
                RouteUtils.route(null, "/finance/savingTransaction", bundle, null)
            }
            11 -> {
                val fragment = target as ChatFragment
                ImManager.getInstance()
                val conversation: CYConversation = ImManager.getConversation(
                    fragment.chatId, fragment.chatType)
                // Sending airtime to a blocked conversation is refused, and the user is offered an
                // unblock dialog instead.
                if (conversation.isBlack()) {
                    fragment.showUnblockDialog(fragment.getString(
                            ChatR.string.sending_to_blocked_user_is_not_allowed),
                        conversation)
                } else {
                    val contactFriendInfo: ContactFriendInfo =
                        fragment.contactViewModel.getContactFriendInfo(fragment.getChatId())
                    val contactMsisdn = contactFriendInfo.msisdn
                    // When the contact has no stored number, the transfer observer is registered
                    // before the lookup by openId, so the reply is caught. With a number, airtime
                    // is bought at once.
                    if (TextUtils.isEmpty(contactMsisdn)) {
                        fragment.observeTransfer("Buy AirTime")
                        fragment.transferViewModel.queryUserInfoByMobile(contactFriendInfo.openId)
                    } else {
                        fragment.buyAirtime(contactMsisdn)
                    }
                }
            }
            12 -> {
                val fragment = target as VideoPreviewFragment
                // The binding may be null, so a missing video view counts as not playing, and each
                // later call is skipped without error.
                val isPlaying = fragment.binding?.videoView?.isPlaying == true
                if (isPlaying) {
                    fragment.binding?.videoView?.pause()
                    fragment.binding?.ivPlay?.setImageResource(ChatR.mipmap.icon_media_pause_play)
                } else {
                    fragment.binding?.videoView?.start()
                    fragment.binding?.ivPlay?.setImageResource(ChatR.mipmap.icon_media_play)
                    // A new progress task is stored on the fragment and scheduled each time
                    // playback starts, so the fragment keeps a handle to the latest one.
                    val task = VideoProgressTask(fragment)
                    fragment.simpleTask = task
                    c0_2.c(task, TimeUnit.MILLISECONDS)
                }
            }
            13 -> {
                val activity = target as ChatGenderSetActivity
                // Leaving with a changed gender asks whether to save. Otherwise the screen closes
                // at once. TextUtils.equals treats two nulls as equal.
                if (!TextUtils.equals(activity.originalGender, activity.selectedGender)) {
                    CommonDialogs.showConfirmDialog(activity,
                        ResourceText.getStringRes(ChatR.string.chang_not_saved),
                        ResourceText.getStringRes(ChatR.string.dont_save),
                        q_2(activity),
                        ResourceText.getStringRes(ChatR.string.save),
                        ContactClickListener(activity))
                } else {
                    activity.finish()
                }
            }
            14 -> {
                val activity = target as ContactDetailSettingActivity
                // The conversation name is formatted into the delete message, and
                // DeleteContactListener runs when the unfriend button is pressed.
                CommonDialogs.showConfirmDialog(activity,
                    String.format(ResourceText.getStringRes(ChatR.string.delete_info),
                        activity.conversation.name),
                    ResourceText.getStringRes(ChatR.string.cancel),
                    null,
                    ResourceText.getStringRes(ChatR.string.unfriend),
                    DeleteContactListener(activity))
            }
            15 -> (target as SearchNumberActivity).binding.editPhoneNumber.setText("")
            16 -> {
                val activity = target as AddGroupContactActivity
                val selectedContacts = activity.contactAdapter.selectedContacts
                val members = ArrayList<CYGroupMember>()
                var lastUserName = ""
                // The group limit comes from the reference data. With no data, an empty value or a
                // non-numeric value, no limit is applied: a parse failure is logged and the add
                // goes ahead. For example, 3 selected plus 8 existing members against a limit of
                // 10 gives 11 > 10, so a toast is shown and nothing is sent.
                val referenceData: Map<String, String>? = BasicConfig.getInstance().referenceData
                if (referenceData != null) {
                    val maxMembers = referenceData["shamoMaxMembersChatGroup"]
                    if (!TextUtils.isEmpty(maxMembers)) {
                        try {
                            if (selectedContacts.size + activity.groupUserInfos.size > Integer.valueOf(maxMembers)) {
                                ToastUtils2.show(1, String.format(
                                    ResourceText.getStringRes(ChatR.string.the_number_of_group_members_cannot_exceed_s),
                                    maxMembers))
                                return
                            }
                        } catch (e: Exception) {
                            ChatLogger.logError(e.message)
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                for (info in selectedContacts as ArrayList<ContactFriendInfo>) {
                    val member = CYGroupMember()
                    member.setUid(info.openId)
                    member.setName(info.userName)
                    members.add(member)
                    lastUserName = info.userName
                }
                // The shared chat list view model is given the group id and the last member name
                // before the add request, so they are in place whatever the callback does.
                val model = ChatRepository.getViewModel(ChatListViewModel::class.java)
                model.pendingCid = activity.openId
                model.pendingKeyword = lastUserName
                // The group id is parsed from openId as a long, so a non-numeric id throws
                // NumberFormatException before any request is made.
                CYClient.getInstance().addMembers(java.lang.Long.parseLong(activity.openId),
                    members, AddGroupMemberCallback(activity))
            }
            17 -> {
                val panel = target as ConversationInputPanel
                val currentInput = panel.inputAwareLayout.currentInput
                val emotionContainer = panel.extensionKeyboardFrame
                // The button toggles: if the extension frame is the input on screen, it is hidden
                // and the soft keyboard returns; otherwise the frame replaces the keyboard and
                // text input is restored in place of press-to-talk.
                if (currentInput == emotionContainer) {
                    emotionContainer?.visibility = View.GONE
                    panel.inputAwareLayout.showSoftKeyboard(panel.editText)
                } else {
                    panel.emoButton.setImageResource(ChatR.mipmap.ic_cheat_emo)
                    panel.inputAwareLayout.show(panel.editText, panel.extensionKeyboardFrame)
                    panel.editText.visibility = View.VISIBLE
                    panel.pressToTalkText.visibility = View.GONE
                    panel.showTextInput(false)
                    val listener = panel.inputPanelStateListener
                    // Only a ChatFragment is expected as the state listener; the list is scrolled
                    // to its last item so the newest message stays in view above the frame.
                    if (listener != null) {
                        val fragment = listener as ChatFragment
                        val lastPosition = fragment.adapter.itemCount - 1
                        fragment.layoutManager.scrollToPositionWithOffset(lastPosition, 0)
                    }
                }
            }
            18 -> {
                val helper = target as ShareHelper
                // The share dialog is closed after navigation is started.
                RouteUtils.route(null, "/chat/select_contact", null, helper.getArticleParams())
                helper.dialog.dismissByTag()
            }
            19 -> {
                val activity = target as PocketMoneySendActivity
                // The result code is set before finish so the calling screen receives 16.
                activity.setResult(16)
                activity.finish()
            }
            // The click is consumed without any further action
            20 -> target as DepositCashActivity
            21 -> {
                val fragment = target as PayPinFragment
                // On the first page of the flow, the checkout callback is told the user cancelled,
                // and then the host activity is closed; on later pages only one navigation step is
                // popped. The callback must be set, because a null one throws here.
                if (fragment.isStartPage) {
                    CheckoutNavigator.INSTANCE.callback!!.onCancel()
                    fragment.requireActivity().finish()
                } else {
                    Navigation.findNavController(view).popBackStack()
                }
            }
            // The contact picker reports back through SendMoneyContactCallback, built on the same
            // activity.
            22 -> ActivityHelper.selectContact(target as SendMoneyInputPhoneActivity,
                SendMoneyContactCallback(target as SendMoneyInputPhoneActivity))
            else -> {
                val popup = target as DatePickerPopup
                // The default locale is set to the one in the popup's resources before the dialog
                // is built, so the picker follows the app's language. Calendar months are 0-based,
                // as DatePickerDialog expects, so the start date is passed without conversion.
                Locale.setDefault(popup.context.resources.configuration.locale)
                DatePickerDialog(popup.context, StartDateSetListener(popup),
                    popup.startCalendar.get(Calendar.YEAR),
                    popup.startCalendar.get(Calendar.MONTH),
                    popup.startCalendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
    }
}
