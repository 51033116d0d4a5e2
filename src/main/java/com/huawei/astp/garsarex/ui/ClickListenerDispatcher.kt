/*
 * Routes clicks from many screens through one View.OnClickListener, where the actionId fixed at
 * construction picks the branch to run and the target is cast to the type that branch expects.
 * Each branch acts only on its own target: it logs analytics, fills a Bundle and routes, starts an
 * activity for a result, toggles playback, shows dialogs or finishes the screen. The listener
 * keeps no state of its own beyond the two constructor values, so every click repeats the same
 * branch. The caller must pair each id with a target of the matching type, because every cast uses
 * `as` and a mismatch throws ClassCastException at click time.
 */
package com.huawei.astp.garsarex.ui

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import chat.media.VideoPreviewProgressTask
import com.blankj.utilcode.util.c0_2
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.common.widget.round.RoundConstraintLayout
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer
import com.huawei.digitalpayment.customer.login_module.R.string
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity
import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import com.huawei.requestmoney.view.TypeSelectView
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity
import com.huawei.ethiopia.finance.saving.activity.SavingActivity
import com.huawei.kbz.chat.R.mipmap
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.contact.SendFriendRequestActivity
import com.huawei.kbz.chat.contact.model.ContactFriendInfo
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity
import com.huawei.kbz.widget.card_capture.CaptureConfirmActivity
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity
import com.huawei.payment.dialog.AddNoteDialog
import com.huawei.push.notification.NotificationActivity
import com.huawei.qrcode.scan.fragment.ScanFragment
import com.huawei.requestmoney.RequestMoneyActivity
import com.belrebex.chat.CYConversation
import app.common2.ConfigStore
import app.network2.ApiClient
import app.finance.ui.FinanceUtils
import app.report.ReportTracker
import app.route.RouteUtils
import app.permission.StoragePermissions
import app.deposit.DepositPermissionCallback
import app.im.ImManager
import app.session2.UserCache
import app.common2.TextFormatter
import analytics.AnalyticsUtils
import register.SimpleResultCallback
import register.SimpleResultPresenter
import toast.ToastUtils2
import java.util.concurrent.TimeUnit

/**
 * target is the screen, dialog or view that owns the clicked widget, and actionId chooses which
 * action to run against it; ids 0 to 18 each have a branch.
 */
class ClickListenerDispatcher(val target: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            6 -> {
                val fragment = target as ApplyLoanFragment
                // The event name is the format string with the value of
                // FinanceUtils.mapBankCode(bankCode) put in place of %s; if that value were "x",
                // the event would be "mela_x_applyloan_v1".
                AnalyticsUtils.logEvent(java.lang.String.format("mela_%s_applyloan_v1", FinanceUtils.mapBankCode(fragment.bankCode)))
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2FinancePg_self_activation", fragment.bankCode, "finance_loan", "self registration")
                val bundle: Bundle = androidx.appcompat.widget.a.c("id", "finance_loan")
                // TextUtils.equals is null-safe and case-sensitive, so only a bank code of exactly
                // "CBE" gets the enderas-and-adrash title, and every other code, null included,
                // gets the mela title.
                bundle.putString(
                    "agreementTitle",
                    fragment.getString(
                        if (TextUtils.equals(fragment.bankCode, "CBE"))
                            com.huawei.ethiopia.finance.R.string.activate_enderas_and_adrash
                        else
                            com.huawei.ethiopia.finance.R.string.activate_mela
                    )
                )
                val map = HashMap<String, String>()
                map["bankCode"] = fragment.bankCode
                // The loan's protocol URL goes to TextFormatter.buildQuery together with a map
                // whose only entry is bankCode.
                bundle.putString("protocolUrl", TextFormatter.buildQuery(fragment.loanInfo.protocolUrl, map))
                bundle.putString("fundsLenderId", fragment.fundsLenderId)
                bundle.putString("bankCode", fragment.bankCode)
                RouteUtils.route(null, "/finance/financeAgreement", bundle, null)
            }
            17 -> {
                val fragment = target as ScanFragment
                // The chooser is limited to images from external storage, and the pick comes back
                // to the fragment's onActivityResult under request code 2, so that handler has to
                // check for 2.
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                fragment.startActivityForResult(intent, 2)
            }
            9 -> {
                val fragment = target as ChatFragment
                ImManager.getInstance()
                val conversation: CYConversation = ImManager.getConversation(fragment.chatId, fragment.chatType)
                // A blocked conversation shows the unblock dialog and stops there, so no package
                // purchase starts for a blocked contact.
                if (conversation.isBlack) {
                    fragment.showUnblockDialog(
                        fragment.getString(com.huawei.kbz.chat.R.string.sending_to_blocked_user_is_not_allowed),
                        conversation
                    )
                } else {
                    val contactFriendInfo: ContactFriendInfo = fragment.contactViewModel.getContactFriendInfo(fragment.getChatId())
                    val msisdn = contactFriendInfo.msisdn
                    // TextUtils.isEmpty is true for both null and "". When there is no msisdn,
                    // observeTransfer("Buy Package") is called before the lookup by openId starts;
                    // otherwise buyPackage uses the msisdn directly.
                    if (TextUtils.isEmpty(msisdn)) {
                        fragment.observeTransfer("Buy Package")
                        fragment.transferViewModel.queryUserInfoByMobile(contactFriendInfo.openId)
                    } else {
                        fragment.buyPackage(msisdn)
                    }
                }
            }
            13 -> {
                val activity = target as CommonSuccessActivity
                // The capacity of 4 matches the four payee keys put in below.
                val bundle = Bundle(4)
                // The signed-in customer becomes the payee, and the destination is whatever URL
                // the page config holds in zenvoDexButtonUrl.
                val customer: Customer = UserCache.getCustomer()
                bundle.putString("payeeConsumerId", customer.getIdentityId())
                bundle.putString("payeePhone", customer.getMsisdn())
                bundle.putString("payeeName", customer.getNickName())
                bundle.putString("payeeAvatar", customer.getAvatar())
                RouteUtils.route(null, activity.pageConfig.zenvoDexButtonUrl, bundle, null)
            }
            16 -> {
                // This branch never reads target, so any object can be passed with id 16.
                NotificationActivity.showCategory("2", "Notification_Transaction_V1")
            }
            10 -> {
                val activity = target as SendFriendRequestActivity
                activity.finish()
            }
            7 -> {
                val activity = target as ActiveSavingActivity
                AnalyticsUtils.logEvent(java.lang.String.format("MS_%s_active_productID_v1", FinanceUtils.mapBankCode(activity.bankCode)))
                // The biometric PIN route is opened with request code 100; the SavingActivity
                // branch uses the same route and code, so both screens see the result under 100.
                RouteUtils.routeWithParams(activity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100)
            }
            0 -> {
                val activity = target as ScanCodeActivity
                // Passes both the activity and the clicked view to the static album handler.
                ScanCodeActivity.onAlbumButtonClick(activity, v)
            }
            4 -> {
                val activity = target as UpgradeActivity
                // The personal photo area: only the personal-photo flag is set, so the picked
                // image fills that slot.
                activity.frontPicking = false
                activity.backPicking = false
                activity.personalPhotoPicking = true
                activity.showPicSelectDialog()
            }
            8 -> {
                val activity = target as SavingActivity
                RouteUtils.routeWithParams(activity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100)
            }
            1 -> {
                val dialog = target as TipsDialog
                val positiveClickListener = dialog.positiveClickListener
                // The positive listener is optional. dismiss runs after it in every case, so the
                // dialog closes even when no listener is set.
                positiveClickListener?.onClick(v)
                dialog.dismiss()
            }
            14 -> {
                val activity = target as DepositCashAgentActivity
                val permissions = StoragePermissions.getStoragePermissions()
                // The storage permission array is spread as varargs. The DepositPermissionCallback
                // for the activity is assigned before e() is called on the request object.
                val permissionRequest = com.blankj.utilcode.util.s_2(*permissions)
                permissionRequest.c = DepositPermissionCallback(activity)
                permissionRequest.e()
            }
            2 -> {
                val activity = target as BiometricSwitchActivity
                val settingLayout: RoundConstraintLayout = activity.binding.clFaceLogin
                // If no activity can handle ACTION_SETTINGS, startActivity throws
                // ActivityNotFoundException and the app-details settings page opens instead.
                // NEW_TASK makes the settings screen start in its own task.
                try {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings()
                }
                // The face-login layout is stored as pendingView after either settings screen has
                // been launched, so the activity can refer to it later.
                activity.pendingView = settingLayout
            }
            3 -> {
                val activity = target as InformationOfRegisterActivity
                val name = activity.binding.etName.text.toString()
                val text = activity.binding.etIdNumber.text
                // Only the id number is trimmed; the name is sent exactly as typed.
                val idNumber = text!!.toString().trim()
                val selectedType = activity.binding.spIdType.selectedItem.toString()
                // An id number that is empty or only whitespace shows a toast and sends no
                // request.
                if (TextUtils.isEmpty(idNumber)) {
                    ToastUtils2.show(1, activity.getString(string.designstandard_please_input_id_number))
                } else {
                    // Find the id type key whose display name matches the selected item
                    var idType = ""
                    val idTypeMap = activity.idTypeMap
                    // If the map is null or no value equals the selected text, idType stays empty
                    // and is sent that way. For example, with {"01" to "Passport"} and "Passport"
                    // selected, idType becomes "01".
                    if (idTypeMap != null) {
                        for (key in idTypeMap.keys) {
                            if (selectedType == idTypeMap[key]) {
                                idType = key
                                break
                            }
                        }
                    }
                    ChatLogger.logDebug("===is type is ==== $idType")
                    val presenter = activity.presenter as SimpleResultPresenter
                    val map = HashMap<String, String>()
                    // The stored recent login phone number and terms version are read from the
                    // default ConfigStore when the click happens.
                    map["initiatorMsisdn"] = ConfigStore.getDefaultStore().getString("recent_login_phone_number")
                    map["name"] = name
                    map["idType"] = idType
                    map["idNo"] = idNumber
                    map["tcVersion"] = ConfigStore.getDefaultStore().getString("TERMS_VERSION")
                    // The registerIdInfo call is subscribed through the presenter, and
                    // SimpleResultCallback receives both the presenter and its view.
                    presenter.subscribe(ApiClient.createApi().registerIdInfo(map), SimpleResultCallback(presenter, presenter.view))
                }
            }
            5 -> {
                val view = target as TypeSelectView
                view.showTypeDialog()
            }
            18 -> {
                val activity = target as RequestMoneyActivity
                // The create-request route is opened with TRANSACTION_RESPONSE (1) as its request
                // code, so the activity's result handling must look for 1.
                RouteUtils.routeWithParams(activity, "/requestMoneyModule/createRequestMoney", null, null, 0, TRANSACTION_RESPONSE)
            }
            15 -> {
                val dialog = target as AddNoteDialog
                dialog.dismiss()
            }
            11 -> {
                val activity = target as ChatVideoPreviewPlayActivity
                // Pausing shows the pause-play icon. Starting shows the play icon and creates a
                // new VideoPreviewProgressTask, which is stored in activity.subscription,
                // replacing any earlier reference there.
                if (activity.binding.vvVideo.isPlaying) {
                    activity.binding.vvVideo.pause()
                    activity.binding.ivPlay.setImageResource(mipmap.icon_media_pause_play)
                } else {
                    activity.binding.vvVideo.start()
                    activity.binding.ivPlay.setImageResource(mipmap.icon_media_play)
                    val progressTask = VideoPreviewProgressTask(activity)
                    activity.subscription = progressTask
                    c0_2.c(progressTask, TimeUnit.MILLISECONDS)
                }
            }
            12 -> {
                val activity = target as CaptureConfirmActivity
                // Result code 0 equals Activity.RESULT_CANCELED, so the caller sees the capture as
                // cancelled.
                activity.setResult(0)
                activity.finish()
            }
            else -> {
                // Any id without its own branch, negative or above 18 included, is handled like id
                // 5 and needs a TypeSelectView target.
                val view = target as com.huawei.requestmoney.view.TypeSelectView
                view.showTypeDialog()
            }
        }
    }

    companion object {

        /**
         * Request code for the create-request-money route, shared by the route call and any result
         * check that compares against it.
         */
        private const val TRANSACTION_RESPONSE = 1
    }
}
