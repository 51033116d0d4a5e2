/*
 * Forwards a checkout request's outcome into the view model's checkoutLiveData as an error or
 * success Resource; onLoading and onComplete post nothing, so no loading state comes from this
 * callback.
 */
package zenvodex

import com.huawei.common.exception.BaseException
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp
import com.huawei.module_checkout.bill_share.BillShareViewModel
import request.RequestCallback
import app.resource.Resource

class ZenvoDexResultCallback(private val viewModel: BillShareViewModel): RequestCallback<CheckoutResp> {
    override fun onError(e: BaseException) {
        viewModel.checkoutLiveData.setValue(Resource.error(e))
    }

    override fun onSuccess(response: CheckoutResp) {
        viewModel.checkoutLiveData.setValue(Resource.success(response))
    }

    override fun onLoading(data: CheckoutResp?) {

    }

    override fun onComplete() {

    }


}
