/*
 * Handles the result of a transfer started from the bill-share confirm screen. On success it
 * routes to the common success page with a finish button label and the TransferResp, then closes
 * the screen.
 */
package zenvodex

import android.os.Bundle
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp
import com.huawei.digitalpayment.customer.httplib.response.TransferResp
import com.huawei.module_checkout.R
import com.huawei.module_checkout.bill_share.BillShareConfirmActivity
import app.route.RouteUtils
import checkout.launcher.CheckoutNavigator.PaymentCallback

class ZenvoDexTransferCallback(private val activity: BillShareConfirmActivity): PaymentCallback<TransferResp> {
    override fun onSuccess(transferResp: TransferResp) {
        val bundle = Bundle()
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished))
        bundle.putSerializable("TransferResp", transferResp)
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null)
        activity.finish()
    }

    /**
     * Failure, a required checkout and cancel are all ignored, which leaves the screen open as it
     * is.
     */
    override fun onFailure(errorCode: Int, msg: String?) {
    }

    override fun onCheckoutRequired(checkout: CheckoutResp?) {
    }

    override fun onCancel() {
    }

}
