/*
 * Acts as a single click listener for many screens: id selects the action, and ref is cast to the
 * object that action works on, such as an activity, fragment, view holder or view. The actions
 * range from tab switching and bank-card verification to PIN checks, pop-ups, dialogs and routing.
 * A ref whose type does not match its id makes the cast throw ClassCastException, and each id
 * outside 0 to 12 takes the last branch.
 */
package app.engine.launch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.camera.core.m1_2
import app.common2.ClickThrottle
import app.common2.ConfigStore
import app.common2.WindowUtils
import app.fuel.listener.QrCodeDismissListener
import helper.ActivityHelper
import app.listeners.MultiCallbackListener
import app.network2.ApiClient
import app.route.RouteUtils
import security.SecurityConfig
import config.AppConfig
import app.ui.listener.ActionClickListener
import analytics.AnalyticsUtils
import bankcard.BankAccountPresenter
import bankcard.VerifyBankAccountCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.astp.macle.engine.TabBar
import com.huawei.astp.macle.engine.TabItemView
import com.huawei.bank.link.LinkYourBankAccountNextActivity
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.digitalpayment.customer.login_module.R
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinInvalidActivity
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity
import com.huawei.digitalpayment.schedule.dialog.SelectPaymentFrequencyDialog
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo
import com.huawei.digitalpayment.topup.R as TopupR
import com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import com.huawei.kbz.chat.chat_room.view_holder.FileMessageContentViewHolder
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity
import com.huawei.kbz.ui.common.VirtualKeyboardView
import com.huawei.kbz.view.SafeKeyBoardEditText
import com.huawei.payment.lib.image.crop.CropActivity
import com.huawei.requestmoney.AddBlackOrFavorActivity
import com.huawei.requestmoney.AddBlackOrFavorPhoneCallback

/**
 * The pairing of id and ref is fixed when the listener is created; onClick keeps no other state
 * between clicks.
 */
class ViewClickDispatcher(
    private val ref: Any,
    private val id: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> run {
                val bar = ref as TabBar
                val itemView = v as TabItemView
                // Tab paths without the extension get ".html" appended, so "pages/home" becomes
                // "pages/home.html", while "a.html" is used as is.
                val endsWithHtml = itemView.pagePath.endsWith(".html")
                var pagePath = itemView.pagePath
                if (!endsWithHtml) {
                    pagePath = pagePath + ".html"
                }
                bar.tabPage.toTargetPath(pagePath, "switchTab")
            }
            1 -> run {
                val activity = ref as LinkYourBankAccountNextActivity
                // Clicks that ClickThrottle.isDoubleClick reports within its 1500 ms window are
                // ignored; v must be non-null here because of !!.
                if (ClickThrottle.isDoubleClick(1500L, v!!)) return
                val params: HashMap<String, String> = HashMap()
                params["bankShortCode"] = activity.bankShortCode
                params["cardType"] = "DEBIT"
                params["pinVersion"] = SecurityConfig.currentPinKey.pinKeyVersion
                params["initiatorPin"] = activity.encryptPin
                // The same account number fills both cardSequenceNumber and accountNumber.
                params["cardSequenceNumber"] = activity.accountNumber
                params["accountNumber"] = activity.accountNumber
                val presenter = BankAccountPresenter(activity)
                // A new BankAccountPresenter is built for each click and subscribes the
                // verifyBankCard request to VerifyBankAccountCallback.
                presenter.subscribe(
                    ApiClient.createApi().verifyBankCard(params),
                    VerifyBankAccountCallback(presenter, presenter.view, false)
                )
            }
            2 -> run {
                val activity = ref as AccountActiveActivity
                fun getPrefix(): String? {
                    return activity.registerEventPrefix
                }
                // The event name is the prefix plus a fixed suffix; in Kotlin a null prefix puts
                // the text "null" in front.
                AnalyticsUtils.logEvent(getPrefix() + "Create_SetPin_Next_V1")
                val pin1 = activity.binding.etNewPin.text
                val pin2 = activity.binding.etConfirmNewPin.text
                val tempPin = activity.binding.etCurrentPin.text

                // Checks run in order and stop at the first failure: differing PINs, the sequence
                // patterns, the repeated-digit pattern, then containment in the stored phone
                // number. Every error is shown on etNewPin.
                if (!TextUtils.equals(pin1, pin2)) {
                    activity.binding.etNewPin.setError(
                        activity.getString(
                            R.string.login_the_2_pins_are_different_please_input_the_same_value_for_the_2_pins
                        )
                    )
                } else {
                    val store = ConfigStore.getDefaultStore()
                    // This stored value must exist, because the !! below throws when it is null.
                    val getServiceNumber: String? = store.getString("recent_login_phone_number")
                    when {
                        AccountActiveActivity.upSequencePattern.matcher(pin2).matches() ||
                                AccountActiveActivity.downSequencePattern.matcher(pin2).matches() ->
                            activity.binding.etNewPin.setError(
                                activity.getString(R.string.using_consecutive_numbers_is_not_allowed)
                            )

                        AccountActiveActivity.repeatedDigitsPattern.matcher(pin2).matches() ->
                            activity.binding.etNewPin.setError(
                                activity.getString(R.string.using_similar_numbers_is_not_allowed)
                            )

                        // Rejects a PIN found anywhere in the stored number, for example 3456
                        // inside a number containing those digits, but only if the pattern checks
                        // above did not match first.
                        getServiceNumber!!.contains(pin2) ->
                            activity.binding.etNewPin.setError(
                                activity.getString(R.string.making_pin_the_same_as_the_service_number_is_not_allowed)
                            )

                        else -> {
                            // Only a PIN that passes every check reaches the next screen, along
                            // with the temporary PIN and the event prefix.
                            val intent =
                                Intent(activity, SetEncryptedProblemActivity::class.java)
                            intent.putExtra("newPin", pin2)
                            intent.putExtra("temporaryPin", tempPin)
                            intent.putExtra("register_event_prefix", getPrefix())
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            3 -> run {
                val activity = ref as LoginFirstActivity
                activity.showLoginWayMenu()
            }
            4 -> run {
                (ref as ResetPinInvalidActivity).finish()
            }
            5 -> run {
                val activity = ref as FuelPaymentQrCodeActivity
                // The pop-up is built once and kept on the activity; later clicks reuse it, so the
                // amount is prefilled from the view model only on the first click.
                if (activity.customAmountPop == null) {
                    val pop = SetAmountPop(activity)
                    activity.customAmountPop = pop
                    val currency = AppConfig.instance.getCurrency()
                    pop.currency = currency
                    pop.binding.tvCurrency.setText(currency)
                    pop.binding.etAmount.setText(activity.viewModel.amount)
                    val amountInput = pop.binding.etAmount
                    // Puts the cursor after the prefilled amount.
                    amountInput.setSelection(amountInput.text.length)
                    pop.keyEventTarget = MultiCallbackListener(activity, 3)
                    pop.setOnDismissListener(QrCodeDismissListener(activity))
                }
                // Dims the activity window by setting its background alpha to 0.67 before showing
                // the pop-up.
                WindowUtils.setBackgroundAlpha(activity, 0.67f)
                activity.customAmountPop.showPop(activity)
            }
            // Delegates to the Next button's own click handling, so the same action runs as when
            // Next is pressed.
            6 -> run {
                ((ref as BillDetailsActivity).binding as ActivityBillDetailsBinding).btnNext.performClick()
            }
            7 -> run {
                val activity = ref as CreateAutomaticPaymentActivity
                KeyboardUtils.hideSoftInput(activity)
                val list = arrayListOf<PaymentFrequencyInfo>()
                // Five options, "1" to "5", each built with the same string for both arguments.
                list.add(PaymentFrequencyInfo("1", "1"))
                list.add(PaymentFrequencyInfo("2", "2"))
                list.add(PaymentFrequencyInfo("3", "3"))
                list.add(PaymentFrequencyInfo("4", "4"))
                list.add(PaymentFrequencyInfo("5", "5"))
                // Any previous dialog is dismissed and replaced, so at most one frequency dialog
                // stays open; a new one is made on each click with the current selection.
                activity.frequencyDialog?.dismiss()
                val dialog = SelectPaymentFrequencyDialog(
                    activity.selectedFrequency,
                    activity.getString(TopupR.string.receive_reminder_in_advance_days),
                    list,
                    m1_2(activity, 6)
                )
                activity.frequencyDialog = dialog
                dialog.show(activity.supportFragmentManager, "")
            }
            8 -> run {
                val fragment = ref as SavingFragment
                // requireActivity throws when the fragment is not attached to an activity.
                RouteUtils.routeWithParams(
                    fragment.requireActivity(),
                    "/loginModule/openBiometricIdentifyPin",
                    null,
                    null,
                    0,
                    102
                )
            }
            9 -> run {
                FileMessageContentViewHolder.onClickFile(ref as FileMessageContentViewHolder?, v)
            }
            10 -> run {
                val activity = ref as GroupChatInfoActivity
                val path = "/chat/chat_history_search"
                val bundle = Bundle()
                // The chat search screen receives the group's openId, with isGroup set to true.
                bundle.putString("openId", activity.openId)
                bundle.putBoolean("isGroup", true)
                RouteUtils.routeWithParams(activity, path, bundle, null, 0, 1000)
            }
            11 -> run {
                val popup = ref as VirtualKeyboardView
                val finishListener = popup.finishListener
                // With a finish listener, the keyboard pop-up of the edit text behind that
                // listener is dismissed; otherwise the keyboard view itself is hidden with GONE.
                if (finishListener != null) {
                    ((finishListener as ActionClickListener).target as SafeKeyBoardEditText).keyboardPopup.dismiss()
                } else {
                    popup.setVisibility(View.GONE)
                }
            }
            12 -> run {
                val activity = ref as CropActivity
                // Each click rotates the image by another 90 degrees; the fit call comes after, so
                // it works on the rotated image.
                activity.gestureCropImageView.postRotate(90f)
                activity.gestureCropImageView.setImageToWrapCropBound(true)
            }
            else -> {
                // Contact selection is started through ActivityHelper with a callback bound to
                // this activity.
                val activity = ref as AddBlackOrFavorActivity
                ActivityHelper.selectContact(activity, AddBlackOrFavorPhoneCallback(activity))
            }
        }
    }
}
