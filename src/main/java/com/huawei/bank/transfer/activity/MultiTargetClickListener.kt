/*
 * Dispatches a click to one of twenty screen actions, picked by the integer type fixed at
 * construction, and casts the untyped target to the class each branch needs. Values 0 to 18 each
 * have a branch, and any other value dismisses a RequestMoneyQRDialog. Many branches only finish,
 * dismiss or change one view. The repayment branch builds a request map from the screen's inputs
 * and marks the result as loading before sending. The emoji branch switches the chat input panel
 * between keyboard and emoji modes. Because the cast runs at click time, a target of the wrong
 * class throws ClassCastException then, not at construction.
 */
package com.huawei.bank.transfer.activity

import analytics.AnalyticsUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel
import com.huawei.payment.dialog.AddNoteDialog
import com.huawei.digitalpayment.customer.login_module.R
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity
import com.huawei.digitalpayment.customer.viewlib.view.PinInputView
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBinding
import com.huawei.digitalpayment.topup.widget.TypeSelectView
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBinding
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity
import com.huawei.ethiopia.finance.repayment.repository.FinanceRepaymentRepository
import com.huawei.kbz.chat.R as ChatR
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.contact.ChatGenderSetActivity
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity
import com.huawei.kbz.chat.widget.ConversationInputPanel
import com.huawei.kbz.pocket_money.PocketMoneyDetailActivity
import com.huawei.module_cash.deposit.activity.DepositCashActivity
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity
import com.huawei.requestmoney.pop.RequestMoneyQRDialog
import app.common2.PhoneNumbers
import chat.history.popup.DatePickerPopup
import app.repayment.RepaymentContractCallback
import com.huawei.ethiopia.finance.repayment.resp.ContractResp
import request.RequestCallback
import app.resource.Resource
import app.route.RouteUtils
import app.share.ShareHelper

/**
 * Click listener shared by several screens; [type] selects the action run on [target].
 */
class MultiTargetClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Reloads data through the activity's view model, which is cast to
                // TransferToBankViewModel to reach loadData.
                val activity = target as TransferToBankActivity
                (activity.viewModel as TransferToBankViewModel).loadData()
            }
            1 -> {
                val dialog = target as AddNoteDialog
                dialog.dismiss()
            }
            2 -> {
                val activity = target as NewDeviceVerifyOtpActivity
                activity.requestOtp()
            }
            3 -> {
                val activity = target as RegisterNrcVerifyActivity
                // Only the photo slot is picked. All three flags are set before the picker opens.
                activity.pickingFront = false
                activity.pickingBack = false
                activity.pickingPhoto = true
                activity.showPicSelectDialog()
            }
            4 -> {
                val activity = target as UpGradeSubActivity
                // The nationality names and title go to the shared select dialog, together with a
                // NationalitySelectListener bound to this activity.
                activity.showSelectDialog(
                    activity.nationalityNames, activity.getString(R.string.login_nationality),
                    UpGradeSubActivity.NationalitySelectListener(activity), 1
                )
            }
            5 -> {
                val pinInputView = target as PinInputView
                // The flag is flipped before refreshText so the redraw uses the new mode; two taps
                // restore the starting state.
                pinInputView.showPlainText = !pinInputView.showPlainText
                pinInputView.refreshText()
            }
            6 -> {
                val activity = target as AutomaticBuyPackageSelectPageActivity
                (activity.binding as ActivityAutomaticSelectPageBinding).etSearch.setText("")
            }
            7 -> {
                val typeSelectView = target as TypeSelectView
                typeSelectView.selectLeft()
            }
            // Jumps straight to the second page (index 1) without the smooth-scroll animation.
            8 -> (target as MyTelebirrTelaFragment).binding.viewPager.setCurrentItem(1, false)
            9 -> {
                val activity = target as FinanceRepaymentActivity
                val map = HashMap<String, String>()
                // Each map value is the current text of a view: rePaymentType from loanTypeView,
                // identifierType from accountTypeView and, further down, contractNo from
                // amountView. The identifierType text also decides whether the phone formatting
                // below applies.
                map["rePaymentType"] = (activity.binding as ActivityFinanceRepaymentBinding).loanTypeView.text
                map["identifierType"] = (activity.binding as ActivityFinanceRepaymentBinding).accountTypeView.text
                // Type "01" identifiers are phone numbers sent with the 251 country code
                map["identifier"] =
                    if ("01" == (activity.binding as ActivityFinanceRepaymentBinding).accountTypeView.text)
                        "251" + PhoneNumbers.removeLeadingZeros(activity.receivingInput.text.toString())
                    else activity.receivingInput.text.toString()
                // If removeLeadingZeros returns "912345678", the identifier above becomes "251912345678".
                // Other identifier types are sent exactly as typed.
                map["contractNo"] = (activity.binding as ActivityFinanceRepaymentBinding).amountView.text
                val viewModel = activity.viewModel
                // contractResult is set to loading before the request is sent, so observers see
                // the loading state first. RepaymentContractCallback receives this same view
                // model.
                viewModel.contractResult.value = Resource.loading()
                // A new repository is built from this map on each click, so every tap sends its
                // own request using the values read at that moment.
                FinanceRepaymentRepository(map).sendRequest(RepaymentContractCallback(viewModel) as RequestCallback<ContractResp>)
            }
            10 -> {
                val activity = target as ChatGenderSetActivity
                // Shows the female icon, hides the male one and stores gender code "2".
                // updateSaveButton runs last, so it sees the new selection.
                activity.viewBinding.famaleIcon.visibility = View.VISIBLE
                activity.viewBinding.maleIcon.visibility = View.GONE
                activity.selectedGender = "2"
                activity.updateSaveButton()
            }
            11 -> {
                val activity = target as ContactDetailSettingActivity
                activity.finish()
            }
            12 -> {
                val activity = target as AddGroupContactActivity
                activity.finish()
            }
            13 -> {
                val panel = target as ConversationInputPanel
                // The panel counts as being in emoji mode when the layout's current input is the
                // emotion keyboard frame itself, compared by reference.
                val currentInput = panel.inputAwareLayout.currentInput
                val emojiPanel = panel.emotionKeyboardFrame
                if (currentInput === emojiPanel) {
                    // Leaving emoji mode: the frame is hidden, the button shows the emoji icon
                    // again, and the soft keyboard opens on the edit text.
                    emojiPanel?.visibility = View.GONE
                    panel.emoButton.setImageResource(ChatR.mipmap.ic_cheat_emo)
                    panel.inputAwareLayout.showSoftKeyboard(panel.editText)
                } else {
                    // Entering emoji mode: the edit text is shown, the extension frame is hidden,
                    // and the button switches to the keyboard icon that leads back.
                    panel.editText.visibility = View.VISIBLE
                    panel.extensionKeyboardFrame.visibility = View.GONE
                    panel.showTextInput(false)
                    panel.emoButton.setImageResource(ChatR.mipmap.ic_cheat_keyboard)
                    panel.inputAwareLayout.show(panel.editText, panel.emotionKeyboardFrame)
                    val listener = panel.inputPanelStateListener
                    // Scrolling runs only when a state listener is set, and that listener is used
                    // as a ChatFragment.
                    if (listener != null) {
                        // Keep the newest message visible once the emoji panel opens
                        val fragment = listener as ChatFragment
                        // With 20 messages, lastPosition is 19, and offset 0 aligns that item's
                        // top with the top of the list.
                        val lastPosition = fragment.adapter.itemCount - 1
                        fragment.layoutManager.scrollToPositionWithOffset(lastPosition, 0)
                    }
                }
            }
            14 -> {
                val shareHelper = target as ShareHelper
                (shareHelper.context.getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("label", shareHelper.rawContent))
                shareHelper.onCopied()
            }
            15 -> {
                val activity = target as PocketMoneyDetailActivity
                activity.finish()
            }
            16 -> {
                val activity = target as DepositCashActivity
                // Routes to the agent deposit page, then logs the Cashin_via_agent_V1 analytics
                // event.
                RouteUtils.route(activity, "/cashModule/depositCashAgent", null, null)
                AnalyticsUtils.logEvent("Cashin_via_agent_V1")
            }
            17 -> {
                val activity = target as CheckStandActivity<*>
                // Finishes with whatever value transferResult holds at the moment of the click.
                activity.finishWithResult(activity.viewModel.transferResult.value)
            }
            18 -> {
                val popup = target as DatePickerPopup
                popup.dismiss()
            }
            else -> {
                // Every type outside 0 to 18, negatives included, expects a RequestMoneyQRDialog
                // and only dismisses it.
                val dialog = target as RequestMoneyQRDialog
                dialog.dismiss()
            }
        }
    }
}
