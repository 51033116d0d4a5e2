/*
 * Renders each checkout Resource on the bill-share confirm screen as a function that takes the
 * Resource. Loading shows a dialog, an error shows a toast, and success fills in the amount, the
 * currency and two transfer detail rows before calling onCheckoutLoaded.
 */
package zenvodex

import android.widget.Toast
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay
import com.huawei.module_checkout.bill_share.BillShareConfirmActivity
import app.resource.Resource
import toast.ToastUtils2

class ZenvoDexStateAction(private val activity: BillShareConfirmActivity): (Resource<CheckoutResp>) -> Unit {
    override fun invoke(resource: Resource<CheckoutResp>) {
        // Any state other than loading dismisses the dialog, so both error and success close it.
        if (resource.isLoading()) {
            DialogManager.showLoading(activity)
        } else {
            DialogManager.dismissLoading(activity)
        }

        if (resource.isError()) {
            // A null error message shows an empty toast instead of skipping it.
            ToastUtils2.show(Toast.LENGTH_LONG, resource.getErrorMessage().orEmpty())
        }
        if (!resource.isSuccess()) return
        activity.checkoutResp = resource.data as CheckoutResp?
        //Amount to pay
        activity.binding.tvAmount.text = activity.checkoutResp?.getActualAmountDisplay()
        activity.binding.tvCurrency.text = activity.checkoutResp?.getUnit()
        //Transfer Details
        val list: MutableList<FundsSourceInfoDisplay.DisplayItemsBean> = mutableListOf()
        list.add(FundsSourceInfoDisplay.DisplayItemsBean("TransAction Type", activity.transactionType))
        list.add(FundsSourceInfoDisplay.DisplayItemsBean("TransAction To", "(${activity.targetAccount}) ${activity.targetName}"))
        // With no adapter the rows are not shown, but onCheckoutLoaded still runs.
        activity.adapter?.setNewInstance(list)
        activity.onCheckoutLoaded()
    }
}
