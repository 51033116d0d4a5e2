/*
 * Routes a click to one of four handlers, chosen by the action code given at construction, and
 * casts the stored target and argument to the types that handler needs. A target or argument of
 * the wrong type for the code throws ClassCastException when the view is clicked. Codes 0 and 2
 * pass the work to static helpers on the target's class. Code 1 applies a picked date to a form.
 * Every other code sends a bill-share payment request.
 */
package com.huawei.astp.garsarex.ui

import android.view.View
import zenvodex.ZenvoDexResultCallback
import com.blankj.utilcode.util.TimeUtils
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBinding
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder
import com.huawei.module_checkout.bill_share.BillShareConfirmActivity
import com.huawei.module_checkout.checkstand.PaySceneEnum
import com.huawei.module_checkout.checkstand.common.CommonCheckoutRepository
import app.resource.Resource
import app.common2.ConfigStore
import java.util.Calendar
import java.util.HashMap

class ActionClickDispatcher(
    @JvmField val target: Any,
    @JvmField val argument: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> GarsarexMiniAppDetailActivity.openMoreInfo(
                target as GarsarexMiniAppDetailActivity,
                argument as RsMiniAppInfo, view
            )
            1 -> {
                val activity = target as CreateAutomaticPaymentActivity
                val dialog = argument as ScheduleDatePickerDialog
                // The dialog's selection is still read after dismiss, so this relies on the
                // selected fields surviving dismissal.
                dialog.dismiss()
                // The Calendar starts at the current moment, so only year, month and day are
                // replaced and the time of day stays as it is; for example, day 5 of dialog month
                // 3 sets MONTH to 2 and fills the input with 05-03 and the chosen year.
                val instance = Calendar.getInstance()
                instance.set(Calendar.YEAR, dialog.selectedYear)
                // The dialog's month is 1-based
                instance.set(Calendar.MONTH, dialog.selectedMonth - 1)
                instance.set(Calendar.DAY_OF_MONTH, dialog.selectedDay)
                activity.startDate = instance
                (activity.binding as ActivityCreateAutomaticPaymentBinding).startDateInput.editText
                    .setText(TimeUtils.date2String(instance.time, "dd-MM-yyyy"))
            }
            2 -> NormalMessageContentViewHolder.deleteMessageLocally(
                target as NormalMessageContentViewHolder,
                argument as UiMessage, view
            )
            else -> {
                val amount: String = argument as String
                val activity: BillShareConfirmActivity = target as BillShareConfirmActivity
                // While pendingError is set, the click only shows that error and no request is
                // built.
                if (activity.pendingError != null) {
                    activity.showPendingError()
                } else {
                    val viewModel = activity.zenvoDexViewModel
                    val receiverMsisdn = activity.receiverMsisdn!!
                    val recordId = activity.recordId!!
                    val params = HashMap<String, String>()
                    // The initiator is the phone number stored under recent_login_phone_number,
                    // not a value held by the activity.
                    val initiatorMsisdn = ConfigStore.getDefaultStore().getString("recent_login_phone_number")
                    params["initiatorMsisdn"] = initiatorMsisdn
                    params["receiverMsisdn"] = receiverMsisdn
                    params["amount"] = amount
                    params["recordId"] = recordId
                    params["tradeType"] = "NativeApp"
                    // The loading state is posted before the request is sent, so observers show
                    // progress before the callback reports a result; the repository is also stored
                    // on the view model, and the callback reports into that same view model.
                    viewModel.requestState.setValue(Resource.loading())
                    val repository = CommonCheckoutRepository(PaySceneEnum.BILL_SHARE, params)
                    viewModel.repository = repository
                    repository.sendRequest(ZenvoDexResultCallback(viewModel))
                }
            }
        }
    }
}
