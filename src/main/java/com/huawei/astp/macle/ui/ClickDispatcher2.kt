/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * a target object and an integer action code, and onClick casts the target to the type that code
 * expects, then runs that screen's response. The code and the target's type must match, or the
 * cast throws ClassCastException when the view is clicked. Codes 0 to 14, 16 and 17 have their own
 * branches. Code 15 and any other unlisted code fall through to the last branch, which expects a
 * BlackOrFavorListActivity.
 */
package com.huawei.astp.macle.ui

import com.huawei.astp.garsarex.ui.MenuDialogManager

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsUtils
import app.finance.ui.FinanceUtils
import helper.ActivityHelper
import app.keyboard2.KeyboardGridAdapter
import kotlinx.coroutines.launch
import app.network2.ApiClient
import app.report.ReportTracker
import app.resetpin.VerifySecurityQuestionCallback
import app.resetpin.VerifySecurityQuestionPresenter
import app.route.RouteUtils
import com.huawei.astp.macle.ui.video.MaVideoPlayer
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity
import com.huawei.digitalpayment.customer.login_module.R
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity
import com.huawei.digitalpayment.customer.login_module.registerverify.WoredaSelectListener
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity
import com.huawei.digitalpayment.schedule.activity.PhoneNumberCallback
import com.huawei.digitalpayment.topup.ui.TopUpActivity
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment
import com.huawei.kbz.chat.chat_room.CameraFragment
import com.huawei.kbz.chat.chat_room.switchCameraCoroutine
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity
import com.huawei.kbz.common.ChatVideoPlayActivity
import com.huawei.kbz.official_account.OfficialAccountRecommendedActivity
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity
import com.huawei.requestmoney.BlackOrFavorListActivity
import toast.ToastUtils2

/**
 * Shared click listener that forwards a click to the handler of [target] selected by [action].
 */
class ClickDispatcher2(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Codes 0 and 1 pass the target and the clicked view to static helpers, while the
            // other codes call members of the target directly.
            0 -> MenuDialogManager.onSettingClick(target as MenuDialogManager, view)
            1 -> MaVideoPlayer.onPlayerClick(target as MaVideoPlayer, view)
            2 -> (target as GarsarexMiniAppSearchActivity).onSearchSubmitted()
            3 -> (target as EditFunctionActivity).binding.editText.setText("")
            4 -> {
                val activity = target as MyBalanceActivity
                RouteUtils.route(activity, "/cashModule/depositCash", null, null)
            }
            5 -> {
                // This cast only checks the target's type, and the route below is given null
                // rather than the activity as its context.
                target as LoginFirstActivity
                RouteUtils.route(null, "https://app.wallet.example:38443/customer/help/contactUs.html", null, null)
            }
            6 -> {
                val selectActivity: RegisterInputInfoActivity = target as RegisterInputInfoActivity
                val woreda = selectActivity.woredas
                // Woreda choices are offered only once the list has been loaded; a null list shows
                // a prompt to choose a city first.
                if (woreda == null) {
                    ToastUtils2.show(1, selectActivity.getString(R.string.login_please_select_your_city))
                } else {
                    val title = selectActivity.getString(R.string.login_woreda)
                    val listener = WoredaSelectListener(selectActivity)
                    selectActivity.showSelectDialog(woreda, title, listener, 4)
                }
            }
            7 -> {
                val bindingActivity = target as ResetPinSecretActivity
                val question = bindingActivity.binding.inputphoneEdt.text
                val defaultQuestion = bindingActivity.getString(R.string.login_please_choose)
                // A question field that still holds its placeholder text counts as unselected, the
                // same as an empty one, and returning here also skips the analytics event logged
                // at the end of this branch.
                if (TextUtils.isEmpty(question) || question == defaultQuestion) {
                    ToastUtils2.show(R.string.login_please_select_your_secret_question)
                    return
                }
                val replyMsg = bindingActivity.binding.etQuestion.text
                // The answer is sent only when an answer pattern is set and the whole answer text
                // matches it; with no pattern or no match, the pattern's description is shown as
                // the field error.
                if (!TextUtils.isEmpty(bindingActivity.answerPattern) && replyMsg.matches(bindingActivity.answerPattern!!.toRegex())) {
                    val presenter = bindingActivity.presenter as VerifySecurityQuestionPresenter
                    // Trimming removes every character up to and including space from both ends,
                    // which covers spaces, tabs and line breaks.
                    val answer = replyMsg.trim { it <= ' ' }
                    val questionCode = bindingActivity.currentAnswer
                    val phoneNumber = presenter.confirmAnswer // Phone number
                    val token = presenter.answer
                    val parameters: MutableMap<String?, String?> = HashMap()
                    parameters["initiatorMsisdn"] = phoneNumber
                    parameters["forgetPinToken"] = token
                    parameters["questionCode"] = questionCode
                    // Inner spaces become hyphens after trimming, so " blue sky " is sent as
                    // "blue-sky".
                    parameters["answer"] = answer.trim { it <= ' ' }.replace(" ", "-")
                    // The request is subscribed through the presenter, and its result goes to a
                    // VerifySecurityQuestionCallback built from the presenter and its view.
                    presenter.subscribe(ApiClient.createApi().verifySecurityQuestion(parameters), VerifySecurityQuestionCallback(presenter, presenter.view))
                } else {
                    bindingActivity.binding.etQuestion.setError(bindingActivity.answerDescription)
                }
                // This event is logged after either outcome of the pattern check, but not after
                // the early return for an unselected question.
                AnalyticsUtils.logEvent("Reset_Pin_question_confirm_V1")
            }
            8 -> {
                val keyboardGridAdapter = target as KeyboardGridAdapter
                val listener = keyboardGridAdapter.listener
                if (listener != null) {
                    // The click is reported as a BACK_COMMAND key press, and with no listener
                    // attached it does nothing.
                    listener.onKeyClicked("BACK_COMMAND")
                }
            }
            9 -> {
                val activity = target as CreateAutomaticPaymentActivity
                // PhoneNumberCallback receives the outcome of the contact selection for this
                // activity.
                ActivityHelper.selectContact(activity, PhoneNumberCallback(activity))
            }
            10 -> {
                val dataPackFragment = (target as TopUpActivity).dataPackFragment
                // When the data-pack fragment is null, nothing is refreshed.
                if (dataPackFragment != null) {
                    dataPackFragment.refreshData()
                }
            }
            11 -> {
                val loanFragment = target as FinanceServiceFragment
                // The mapped bank code is placed in the event name, so a mapped value X gives the
                // event MS_X_v1.
                AnalyticsUtils.logEvent(String.format("MS_%s_v1", FinanceUtils.mapBankCode(loanFragment.bankCode)))
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2FinancePg_finance_Lv1Prod", loanFragment.bankCode, "finance_saving")
                // Both tracking calls run before selectService(1) is called.
                loanFragment.selectService(1)
            }
            12 -> {
                val fragment = target as CameraFragment
                // The facing flag is flipped before the launch, so it is already toggled when
                // switchCameraCoroutine runs, and the coroutine is cancelled if the fragment's
                // lifecycle is destroyed.
                fragment.isBack = !fragment.isBack
                fragment.lifecycleScope.launch { fragment.switchCameraCoroutine() }
            }
            // Codes 13, 14 and 16 only close their activity.
            13 -> (target as SelectGroupContactActivity).finish()
            14 -> (target as ChatVideoPlayActivity).finish()
            16 -> (target as OfficialAccountRecommendedActivity).finish()
            17 -> {
                val activity = target as P2PTransferPayActivity
                activity.payHelper.start(activity)
            }
            else -> {
                // Code 15 and every other code without its own branch reach this branch.
                val sendFlowActivity = target as BlackOrFavorListActivity
                val sendMoneyData = Bundle()
                // The bundle passes type FAVOR to the add-to-list route.
                sendMoneyData.putString("type", "FAVOR")
                RouteUtils.routeWithParams(sendFlowActivity, "/requestMoneyModule/addBlackOrFavorList", sendMoneyData, null, 0, 4)
            }
        }
    }
}
