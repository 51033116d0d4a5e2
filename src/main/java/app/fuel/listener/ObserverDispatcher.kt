/*
 * Turns LiveData emissions into screen updates for several screens and for a plain function. The
 * integer action, fixed at construction, picks one branch of onChanged, and target is cast to the
 * type that branch expects, so a mismatched pair fails with a ClassCastException on the first
 * emission. The branches for actions 1 and 3 and the default branch follow one pattern:
 * ResourceHelper.handleLoading runs first, then an error path shows the message, then a success
 * path acts on the data. The loan-repay branch writes into the shared LoadingFlagCache before it
 * finishes the activity, so anything observing that bank code's flag sees true.
 */
package app.fuel.listener

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.loan.callback.LoadingFlagCache
import checkout.launcher.CheckoutNavigator
import util.MapUtils
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.csm.viewmodel.ReportViewModel
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity
import com.huawei.requestmoney.bean.MerchantInfoResp
import com.huawei.digitalpayment.topup.R
import com.huawei.digitalpayment.topup.bean.PackageTabsBean
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding
import com.huawei.digitalpayment.topup.ui.TopUpActivity
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanRepayActivity
import com.huawei.module_checkout.checkstand.PaySceneEnum
import com.huawei.requestmoney.BlackOrFavorListActivity
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import ui.payment.callbacks.MerchantPaymentCallback
import app.report.ReportTracker
import app.resource.Resource
import resource.ResourceHelper
import topup2.TabViewFactory
import app.topup.ui.TopUpCheckListener

/**
 * LiveData observer shared by several screens; [action] selects which handler runs on [target].
 */
class ObserverDispatcher(val target: Any, val action: Int) : Observer<Any?> {

    /**
     * This runs on every emission. o carries no declared type, so each branch casts it, and a null
     * reaching branch 0, 1 or 3 throws at the cast.
     */
    override fun onChanged(o: Any?) {
        when (action) {

            0 -> {
                val act = target as FuelPaymentQrCodeActivity

                // True shows the loading dialog and false dismisses it. Both calls go through the
                // activity's fragment manager.
                val loading = o as Boolean
                if (loading) {
                    DialogManager.showLoading(true, act.supportFragmentManager)
                } else {
                    DialogManager.dismissLoading(act.supportFragmentManager)
                }
            }
            1 -> {
                val act = target as PayForMerchantActivity

                val resource = o as Resource<*>
                // handleLoading runs for every state before the error and success checks. A
                // loading state matches neither check, so nothing else happens for it here.
                ResourceHelper.handleLoading(act, resource, true)
                if (resource.isError()) {
                    ResourceHelper.showError(resource)
                } else if (resource.isSuccess()) {
                    // The merchant lookup response is only handed to the payment callback. The
                    // payment parameters come from the three input fields as they read when the
                    // success arrives.
                    val resp = resource.data as MerchantInfoResp
                    val tillNumber =
                        (act.binding as ActivityPayForMerchantBinding).inputMerchantId.getText()
                    val opIdentifier =
                        (act.binding as ActivityPayForMerchantBinding).inputOperatorId.getText()
                    val amount = (act.binding as ActivityPayForMerchantBinding).inputSetAmount.getText()

                    // For example, till 12345, an empty operator field and amount 50 give
                    // tradeType=NativeApp, receiverShortCode=12345, amount=50 and an empty note.
                    // operatorId is added only when that field is not empty.
                    val params = MapUtils.mapOf(
                        "tradeType",
                        "NativeApp",
                        "receiverShortCode",
                        tillNumber
                    )
                    if (!TextUtils.isEmpty(opIdentifier)) {
                        params["operatorId"] = opIdentifier
                    }
                    params["amount"] = amount
                    params["note"] = ""
                    // extraPayParams is a nested map that holds only operationNumber. It is left
                    // out entirely when the activity has no operation number.
                    if (!TextUtils.isEmpty(act.operationNumber)) {
                        val map = HashMap<String, Any?>()
                        map["operationNumber"] = act.operationNumber
                        params["extraPayParams"] = map
                    }

                    // The checkout screen takes over from here. MerchantPaymentCallback gets the
                    // till, the operator and the merchant response so it can act on the payment
                    // outcome.
                    val checkoutService = CheckoutNavigator.SingletonHolder.INSTANCE
                    checkoutService.openCommonCheckout(
                        act,
                        act.getString(R.string.checkout_pay),
                        PaySceneEnum.PAY_FOR_MERCHANT,
                        params,
                        MerchantPaymentCallback(act, tillNumber, opIdentifier, resp)
                    )
                }
            }
            2 -> {
                val act = target as TopUpActivity

                // The cast is nullable, so a null emission leaves the tabs, the tab views and the
                // listener untouched.
                val tabs = o as List<PackageTabsBean>?
                if (tabs != null) {
                    // packageTabs is refilled in place rather than replaced, so anything holding
                    // the same list object sees the new tabs.
                    var list = act.packageTabs
                    list.clear()
                    list.addAll(tabs)
                    if (list != null && list.size > 0) {
                        var checkId = 0
                        // Old tab buttons are removed before the rebuild, so repeated emissions do
                        // not stack duplicate tabs.
                        act.binding.tabGroup.removeAllViews()
                        (list as ArrayList<PackageTabsBean>).forEach { tab ->
                            val btn = TabViewFactory.createTabButton(act, tab)
                            act.binding.tabGroup.addView(btn)
                        }
                        // Select the first tab by default
                        if (act.binding.tabGroup.childCount > 0) {
                            // The first child's view id is what gets checked, so the selection
                            // follows the first tab in list order.
                            checkId = act.binding.tabGroup.getChildAt(0).id
                            act.binding.tabGroup.check(checkId)
                        }
                    }
                    // The listener is set on every non-null emission, after the default selection,
                    // even when the new list is empty.
                    act.binding.tabGroup.setOnCheckedChangeListener(TopUpCheckListener(act))
                }
            }
            3 -> {
                val act = target as FinanceLoanRepayActivity

                val resource = o as Resource<*>
                ResourceHelper.handleLoading(act, resource, true)
                if (resource.isError()) {
                    val reportViewModel: ReportViewModel? = ReportTracker.reportViewModel
                    // A failed PIN attempt is tracked with the error message and the loan details.
                    // The PIN field is then cleared so it must be entered again.
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs(
                        "Loan_Enter_PIN",
                        "failed",
                        resource.errorMessage,
                        act.bankCode,
                        act.loanProduct,
                        act.repayAmount,
                        "Repay"
                    )
                    ResourceHelper.showError(resource)
                    act.binding.pinInput.setText("")
                } else if (resource.isSuccess()) {
                    val reportViewModel: ReportViewModel? = ReportTracker.reportViewModel
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs(
                        "Loan_Enter_PIN",
                        "successful",
                        "successful",
                        act.bankCode,
                        act.loanProduct,
                        act.repayAmount,
                        "Repay"
                    )
                    // Set this bank code's flag to true in the shared cache
                    val cache = LoadingFlagCache.instance
                    val bankCode = act.bankCode
                    val flags = cache.loadingFlags
                    // A bank code with no entry gets a new LiveData that starts at false and is
                    // then set to true. An existing entry just has its value set to true, so
                    // either way observers of that code end up seeing true.
                    if (flags.get(bankCode) == null) {
                        val data = MutableLiveData<Boolean>(false)
                        flags.put(bankCode, data)
                        data.value = true
                    } else {
                        (flags.get(bankCode) as MutableLiveData<Boolean>).value = true
                    }

                    // The result carries the bank code and the response data, and the data must be
                    // Serializable or the cast throws. RESULT_OK plus finish hands control back to
                    // the screen that launched this one.
                    val intent = Intent()
                    intent.putExtra("bankCode", act.bankCode)
                    intent.putExtra("data", resource.data as Serializable)
                    act.setResult(Activity.RESULT_OK, intent)
                    act.finish()
                }
            }
            4 -> {
                // The raw emitted value is forwarded unchanged, so the supplied function does all
                // the handling.
                val block = target as Function1<Any?, Unit>
                block.invoke(o)
            }
            else -> {
                // Any action other than 0 to 4 lands here, with the target treated as a
                // BlackOrFavorListActivity.
                val act = target as BlackOrFavorListActivity

                val resource = o as Resource<*>
                ResourceHelper.handleLoading(act, resource, true)
                // Loading needs nothing beyond handleLoading, and success reloads the list.
                if (resource.isLoading()) {
                } else if (resource.isError()) {
                    ResourceHelper.showError(resource)
                } else if (resource.isSuccess()) {
                    act.reloadList()
                }
            }
        }
    }
}
