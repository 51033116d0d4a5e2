/*
 * Routes taps from many unrelated screens and widgets through one View.OnClickListener by
 * switching on an integer action code fixed at construction. Each branch casts the stored target
 * to the one type it expects, then runs that screen's action: validating input, showing a dialog,
 * routing to another module, toggling a widget or dismissing a dialog. Several branches hand off
 * to a second dispatcher, to route paths or to callback objects, and these carry the flow onward.
 * The listener holds no state besides its two constructor values, so a single instance can be
 * reused for repeated clicks.
 */
package com.huawei.astp.garsarex.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.s_2
import com.huawei.biometric.dialog.LocalAuthenticationDialog
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.digitalpayment.customer.cache.BasicConfig
import com.huawei.digitalpayment.customer.login_module.R
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay
import com.huawei.digitalpayment.customer.login_module.modifypin.FaceAuthCallback
import com.huawei.digitalpayment.customer.login_module.modifypin.FingerprintAuthCallback
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.ThirdLevelSelector
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity
import com.huawei.digitalpayment.topup.widget.TypeSelectView
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity
import com.huawei.ethiopia.finance.saving.activity.SavingActivity
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity
import com.huawei.kbz.chat.contact.SearchNumberActivity
import com.huawei.kbz.chat.databinding.ChatAtPopLayoutBinding
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity
import com.huawei.kbz.chat.storage.ChatRepository
import com.huawei.kbz.chat.widget.ConversationInputPanel
import com.huawei.kbz.chat.widget.OptionDialog
import com.huawei.kbz.pocket_money.dialog.BottomListDialog
import com.huawei.kbz.widget.card_capture.CaptureActivity
import com.huawei.module_basic_ui.splash.SplashActivity
import com.huawei.module_cash.deposit.activity.DepositCashActivity
import com.huawei.module_checkout.checkstand.LaunchPinPayEnum
import com.huawei.module_checkout.confirm.PaymentConfirmActivity
import com.huawei.module_checkout.launchpin.LaunchPinHelper
import com.huawei.qrcode.scan.QrCodeTipsDialog
import com.huawei.requestmoney.EditRequestMoneyActivity
import com.belrebex.chat.CYGroupMember
import app.group.GagClickListener
import app.route.RouteUtils
import app.share.ShareHelper
import app.url.ConversationPermissionListener
import analytics.AnalyticsUtils
import biometrics.CipherHelper
import biometrics.FaceSupportChecker
import app.common2.ConfigStore
import fingerprint.FingerprintAuthHelper
import repayment.RepaymentPinCallback
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils2

/**
 * Shared click listener that dispatches to the target selected by [actionCode].
 */
class ClickDispatcher3 : View.OnClickListener {
    /**
     * Holds the object the chosen branch acts on. Its runtime type must match the type that
     * actionCode's branch casts to, because every branch uses an unchecked as cast and a mismatch
     * throws ClassCastException on click.
     */
    val target: Any?
    val actionCode: Int

    /**
     * Takes both values once and never changes them, so one listener always performs the same
     * action, whichever view it is attached to.
     */
    public constructor(
        target: Any?,
        actionCode: Int
    ) {
        this.target = target
        this.actionCode = actionCode
    }

    /**
     * Picks the branch by actionCode. The view argument is used only by code 0x0; every other
     * branch ignores which view was tapped.
     */
    override fun onClick(v: View) {
        when (this.actionCode) {
            0x0 ->{
                RatingActivity.onSubmitClicked(this.target as RatingActivity, v)
            }
            0x1 ->{
                // Tapping the face-login switch turns it off when it is on. When it is off, the
                // branch either asks the user to enroll a face or starts enrollment.
                var activity = this.target as BiometricSwitchActivity
                var pre0 = activity.viewModel as BiometricSwitchViewModel
                if(pre0.faceLoginSwitch.value== true){
                    // Runs before the switch value is cleared, so it is called while
                    // faceLoginSwitch is still true.
                    com.blankj.utilcode.util.g_2.c()
                    pre0.faceLoginSwitch.setValue(false)
                }else{
                    // Called before isAvailable is read on the next line; keep this order.
                    FaceSupportChecker.load()
                    if (!FaceSupportChecker.isAvailable) {
                        var addTips = TipsDialog.Builder()
                        addTips.content =
                            activity.getString(R.string.login_no_face_set_in_your_phone_please_set_face_to_your_phone_first)
                        addTips.negativeText = activity.getString(R.string.designstandard_cancel)
                        addTips.positiveText = activity.getString(R.string.login_set_now)
                        // Confirming the dialog dispatches code 2 through ClickListenerDispatcher,
                        // which is a separate class from this one.
                        addTips.confirmListener = ClickListenerDispatcher(activity,2)
                        TipsDialog(addTips).show(activity.getSupportFragmentManager(), "tipsDialog")
                    }else{
                        ARouter.getInstance()
                        // The result comes back to the activity under request code 258. The switch
                        // value is not changed here.
                        ARouter.getInstance().build("/loginModule/openBiometricIdentifyPin").navigation(activity,258)
                    }
                }
            }
            0x2 ->{
                var activity = this.target as ModifyPinActivity
                // Checks run in a fixed order and the first failure sets errorMessage and returns.
                // The order is: the two new entries differ, the PIN is ascending or descending,
                // the PIN is repeated, the PIN appears inside the recent login phone number, and
                // only then does the PIN change go ahead.
                val pinNew = activity.binding.etNewPin.getText()
                val checkPin = activity.binding.etConfirmNewPin.getText()
                if (!TextUtils.equals(pinNew, checkPin)) {
                    activity.viewModel.errorMessage.setValue(activity.getString(R.string.login_the_2_pins_are_different_please_input_the_same_value_for_the_2_pins))
                    return
                }
                val checkPhone = ConfigStore.getDefaultStore().getString("recent_login_phone_number")
                if (ModifyPinActivity.ASCENDING_PIN_PATTERN.matcher(pinNew).matches() || ModifyPinActivity.DESCENDING_PIN_PATTERN.matcher(
                        pinNew
                    ).matches()
                ) {
                    activity.viewModel.errorMessage.setValue(activity.getString(R.string.using_consecutive_numbers_is_not_allowed))
                    return
                }
                if (ModifyPinActivity.REPEATED_PIN_PATTERN.matcher(pinNew).matches()) {
                    activity.viewModel.errorMessage.setValue(activity.getString(R.string.using_similar_numbers_is_not_allowed))
                    return
                }
                // This is a substring test on the stored phone number. For example, phone
                // 0911223344 with new PIN 1122 is rejected because the PIN appears inside the
                // number.
                if (checkPhone.contains(pinNew)) {
                    activity.viewModel.errorMessage.setValue(activity.getString(R.string.making_pin_the_same_as_the_service_number_is_not_allowed))
                    return
                }
                // Only the current PIN is trimmed, and it is read only after every check on the
                // new PIN has passed.
                val currentPin = activity.binding.etCurrentPin.getText().trim()
                val sp = ConfigStore.getInstance("Biometric")
                // The key is built per phone number, so each login number keeps its own biometric
                // choice. When nothing is stored the value is 0, and the PIN is changed directly
                // only if 0 matches neither FACE_ID nor FINGERPRINT.
                val biometricPayId =sp.getInt("key_biometric_pay_id_" + checkPhone, 0)
                if (BiometricPayWay.FACE_ID.id==biometricPayId) {
                    //活体
                    val facePayCipher = CipherHelper.createCipher("FacePay", false, true)
                    val localAuthenticationDialog = LocalAuthenticationDialog(facePayCipher)
                    // The callback receives both the current PIN and the new PIN, so the change
                    // finishes after face verification instead of at the end of this branch.
                    val facePayCallback = FaceAuthCallback(activity, currentPin, pinNew)
                    localAuthenticationDialog.cryptoCallback = facePayCallback
                    localAuthenticationDialog.show(activity.getSupportFragmentManager(), "")
                    return
                }
                if (BiometricPayWay.FINGERPRINT.id==biometricPayId) {
                    val fingerprintPayCipher = CipherHelper.createCipher("FingerprintPay", true, true)
                    val ensureTipsDialog =
                        FingerprintAuthHelper(activity, fingerprintPayCipher)
                    // As with the face path, the fingerprint callback carries both PINs, and the
                    // return below skips the direct changePin call.
                    val fingerprintPayCallback = FingerprintAuthCallback(activity, currentPin, pinNew)
                    ensureTipsDialog.authenticationCallback = fingerprintPayCallback
                    ensureTipsDialog.authenticate(
                        R.string.login_please_verify_your_fingerprint,
                        R.string.designstandard_cancel
                    )
                    return
                }
                // This is reached only when the stored biometric id is neither face nor
                // fingerprint.
                activity.viewModel.changePin(currentPin, pinNew)
            }
            0x3 ->{
                var activity = this.target as UpGradeSubActivity
                // The woreda list is null until a city has been chosen, so the user gets a toast
                // instead of an empty selector.
                val woredaNames = activity.woredaNames
                if (woredaNames == null) {
                        ToastUtils2.show(
                            1,
                        activity.getString(R.string.login_please_select_your_city)
                       )
                       return
                }
                // The ThirdLevelSelector receives the user's pick, and 4 is passed through to
                // showSelectDialog unchanged.
                activity.showSelectDialog(woredaNames, activity.getString(R.string.login_woreda), ThirdLevelSelector(activity),4)
            }
            0x4 ->{
                var activity = this.target as NewOrEditVehicleActivity
                activity.finish()
            }
            0x5 ->{
                var typeSelectView = this.target as TypeSelectView
                typeSelectView.selectRight()
            }
            0x6 ->{
                var activity = this.target as FinanceRepaymentConfirmationActivity
                // Collects the repayment request: unpaid amount, identifier type and value,
                // contract number and repayment type. These travel to the PIN check screen inside
                // the bundle.
                var params = HashMap<String,Any?>()
                var contractDetailBean = activity.contractResp.contractDetail
                var identity = activity.contractResp.identity
                params["amount"] = contractDetailBean.unpaidAmount
                params["identifierType"] = identity.identifierType
                params["identifier"] = identity.identifier
                params["contractNo"] = contractDetailBean.contractId
                params["rePaymentType"] = activity.rePaymentType
                val pinAmount = contractDetailBean.getUnpaidAmountDisplay()
                val pinCurrency = contractDetailBean.getCurrency()
                val launchPinPayEnum = LaunchPinPayEnum.FINANCE_REPAYMENT
                val launchPinHelper = LaunchPinHelper.getInstance()
                // The repayment callback is assigned on the instance from getInstance before
                // routing, so it is already in place when the PIN check screen starts.
                launchPinHelper.callback = RepaymentPinCallback(activity)
                // The initial capacity of 4 matches the four entries put below.
                var bundle = Bundle(4)
                bundle.putSerializable(
                    "launchPinPayEnum",
                    launchPinPayEnum
                )
                bundle.putString("pinAmount", pinAmount)
                bundle.putString("pinCurrency", pinCurrency)
                bundle.putSerializable(
                    "params",
                    HashMap(params)
                )
                RouteUtils.route(
                    activity,
                    "/checkoutModule/launchPinCheckPay",
                    bundle,
                    null
                )
            }
            0x7 ->{
                var activity = this.target as SavingActivity
                var dialog = TipsDialog.Builder()
                dialog.content = activity.getString(com.huawei.ethiopia.finance.R.string.after_you_deactivated_the_telebirr_sanduq_service_you_will_be_not_able_to_view_your_history_records_and_use_telebirr_sanduq_service)
                dialog.negativeText = activity.getString(com.huawei.ethiopia.finance.R.string.designstandard_cancel)
                dialog.positiveText = activity.getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm)
                // Confirming the deactivation warning dispatches code 8 through
                // ClickListenerDispatcher with the saving activity.
                dialog.confirmListener = ClickListenerDispatcher(activity,8)
                TipsDialog(dialog).show(activity.getSupportFragmentManager(), "tipsDialog")
            }
            0x8 ->{
                var activity = this.target as ContactDetailSettingActivity
                ContactDetailSettingActivity.openEditNoteName(activity)
            }
            0x9 ->{
                var activity = this.target as SearchNumberActivity
                activity.finish()
            }
            0xA ->{
                var activity = this.target as BanGroupContactActivity
                // Turns each selected contact into a CYGroupMember, using its openId as uid and
                // its userName as name.
                var cyGroupMembers: ArrayList<CYGroupMember> = ArrayList()
                var adapter = activity.adapter
                var list = adapter.selectedContacts
                var name: String? = ""
                for (item in list){
                    run {
                        var cyGroupMember = CYGroupMember()
                        cyGroupMember.setUid(item.openId)
                        cyGroupMember.setName(item.userName)
                        cyGroupMembers.add(cyGroupMember)
                        // The last selected contact's name is what remains. For example, picking A
                        // then B leaves "B". With no selection the name stays "" and the member
                        // list stays empty.
                        name = item.userName
                    }
                }
                val viewModel = ChatRepository.getViewModel(ChatListViewModel::class.java)
                // Stores the group id and keyword on the shared chat list view model before the
                // dialog opens, so they are already set whatever the user picks.
                viewModel.pendingCid = activity.groupId
                viewModel.pendingKeyword = name
                val builder = OptionDialog.Params()
                builder.message = activity.getString(com.huawei.kbz.chat.R.string.mute)
                builder.highlight = true
                // The listener keeps the member list, so choosing the highlighted mute option acts
                // on exactly the contacts collected above.
                var listener = GagClickListener(activity,cyGroupMembers)
                builder.listener = listener
                OptionDialog(builder).show(activity.getSupportFragmentManager(), "tipsDialog")

            }
            0xB ->{
                val atPopLayoutBinding: ChatAtPopLayoutBinding =  this.target as ChatAtPopLayoutBinding
                // Clears the @-mention search field.
                atPopLayoutBinding.etSearchContent.setText("")
            }
            0xC ->{
                var panel = this.target as ConversationInputPanel
                if (panel.voiceMode) {
                    // Back from voice input to the text input with keyboard
                    panel.voiceToggleIcon.setImageResource(com.huawei.kbz.chat.R.mipmap.ic_voice)
                    panel.editText.setVisibility(View.VISIBLE)
                    panel.pressToTalkText.setVisibility(View.GONE)
                    panel.inputAwareLayout.showSoftKeyboard(panel.editText)
                    // The flag is inverted only on the return from voice input. Entering voice
                    // mode is left to the permission flow in the other branch.
                    panel.voiceMode = !panel.voiceMode
                } else {
                    // From API 33 the media read permissions replace the storage read and write
                    // permissions. Audio recording and wake lock are requested on every version.
                    val permissions = if (Build.VERSION.SDK_INT >= 33) {
                        arrayOf(
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO",
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.RECORD_AUDIO",
                            "android.permission.WAKE_LOCK"
                        )
                    } else {
                        arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.RECORD_AUDIO",
                            "android.permission.WAKE_LOCK"
                        )
                    }
                    val permissionUtils = s_2(*permissions)
                    // The permission listener is assigned before e() is called, so it is in place
                    // when the request starts.
                    permissionUtils.c = ConversationPermissionListener(panel)
                    permissionUtils.e()
                }
            }
            0xD ->{
                var shareHelper =  this.target as ShareHelper
                val params = HashMap<String, Any?>()
                val shareData = shareHelper.params
                // Each share field defaults to "" when absent, so the params map always holds all
                // five keys.
                val imgUrl = shareData.optString("imgUrl", "")
                val productProfile = shareData.optString("productProfile", "")
                val amount = shareData.optString("amount", "")
                val executeCustomer = shareData.optString("executeCustomer", "")
                params["ShareType"] = "1001"
                params["imgUrl"] = imgUrl
                params["productProfile"] = productProfile
                params["amount"] = amount
                params["executeCustomer"] = executeCustomer
                // Routes with no context. The share dialog is dismissed after the route call
                // returns.
                RouteUtils.route(null, "/chat/select_contact", null, params)
                shareHelper.dialog.dismissByTag()
            }
            0xE ->{
                var bottomListDialog = this.target as BottomListDialog
                // When no fragment with that tag is showing, the tap does nothing.
                val f =
                    bottomListDialog.fragmentManager.findFragmentByTag("recycleDialog") as DialogFragment?
                if (f != null) {
                    f.dismiss()
                }
            }
            0xF ->{
                var captureActivity = this.target as CaptureActivity
                // If autofocus throws, the camera is released and started again instead of the
                // error propagating to the click.
                try {
                    captureActivity.startAutoFocus()
                } catch (e: Exception) {
                    captureActivity.releaseCamera()
                    captureActivity.startCamera()
                }

            }
            0x10 ->{
                var splashActivity = this.target as SplashActivity
                // The skip event is logged before the timer is cancelled or navigation starts.
                AnalyticsUtils.logEvent("Open_Screen_Skip_V1")
                val countDownTimer = splashActivity.countDownTimer
                // With no timer, countdownFinished stays unset, but navigateNext still runs.
                if (countDownTimer != null) {
                    countDownTimer.cancel()
                    splashActivity.countdownFinished = true
                }
                splashActivity.navigateNext()

            }
            0x11 ->{
                var depositCashActivity = this.target as DepositCashActivity
                RouteUtils.route(
                depositCashActivity,
                "/cashModule/applyDepositVoucher",
                null,
                null
                )
                // The event is logged after the route call returns.
                AnalyticsUtils.logEvent("Cashin_Deposit_via_voucher_V1")
            }
            0x12 ->{
                var paymentConfirmActivity = this.target as PaymentConfirmActivity
                // When no funds source has been picked, the tap does nothing at all.
                val fundsSourceInfo = paymentConfirmActivity.fundsSourceInfo
                if (fundsSourceInfo != null) {
                    val source = fundsSourceInfo.fundsSource
                    when (source) {
                        "WALLET", "OD" -> {
                            // Wallet pays at once. An overdraft source pays only if it is already
                            // signed. Otherwise the overdraft signing web page opens, but only
                            // when both the merchant config and its overDraft entry exist.
                            if ("OD" == source && !paymentConfirmActivity.fundsSourceInfo.isSignOD()) {
                                val config = BasicConfig.getInstance().merchantAppIdConfig
                                if (config != null) {
                                    val overDraft = config.overDraft
                                    if (overDraft != null) {
                                        ARouter.getInstance()
                                        ARouter.getInstance()
                                            .build("/webViewModule/webViewDispatcher")
                                            .withString("appId", overDraft.appId)
                                            .withString("from", "signOD")
                                            .withString("url", overDraft.h5Url)
                                            .navigation()
                                    }
                                }
                                // The unsigned overdraft path always returns here, even when no
                                // config was found, so payment never starts on that path.
                                return
                            }
                            paymentConfirmActivity.startPay(source)
                        }

                        else -> {
                            // Any other source string, including null, shows the
                            // choose-payment-method toast.
                            ToastUtils2.show(
                                1,
                                paymentConfirmActivity.getString(com.huawei.module_checkout.R.string.designstandard_please_choose_pay_method)
                            )
                        }
                    }
                }

            }
            0x13 ->{
                var qrCodeTipsDialog = this.target as QrCodeTipsDialog
                qrCodeTipsDialog.dismiss()

            }
            0x14 ->{
                var editRequestMoneyActivity = this.target as EditRequestMoneyActivity
                // Opens the request-money PIN screen with no bundle or map. The last two numbers
                // are passed to routeWithParams as they are.
                RouteUtils.routeWithParams(
                    editRequestMoneyActivity, "/requestMoneyModule/requestMoneyInputPin",
                    null,
                    null,
                    0,
                    1
                )

            }
            else ->{
                // Every code not listed above, including any above 0x14, lands here. The target
                // must then be the viewlib TypeSelectView, which is a different type from the
                // topup TypeSelectView used by code 0x5.
                var selectView = this.target as com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
                selectView.selectRight()
            }
        }
    }
}
