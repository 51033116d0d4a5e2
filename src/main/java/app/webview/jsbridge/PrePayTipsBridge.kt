/*
 * Answers the "js_fun_prePayTips" web call by opening the native checkout for a PAY_TIPS payment.
 * It reads the waiter and amount fields from the JSON, adds the stored login number as the
 * initiator and a fixed trade type, then passes everything to CheckoutNavigator. When the payment
 * succeeds, it opens the common success page with the TransferResp it received.
 */
package app.webview.jsbridge

import app.common2.ConfigStore
import com.alibaba.android.arouter.launcher.ARouter
import checkout.launcher.CheckoutNavigator
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp
import com.huawei.digitalpayment.customer.httplib.response.TransferResp
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.module_checkout.checkstand.PaySceneEnum
import com.huawei.webview.R
import com.huawei.webview.WebViewActivity
import org.json.JSONObject
import java.util.HashMap
import webview.jsbridge.JsBridgeHandler

/**
 * JS Bridge that opens the native checkout to pay a tip.
 *
 * The params contain the tip amount and the waiter details.
 *
 * After payment success, navigates to the common success page.
 */
class PrePayTipsBridge : JsBridgeHandler() {

    override fun getEventName(): String = "js_fun_prePayTips"

    override fun onMessage(params: JSONObject?) {
        ChatLogger.logDebugWithTag("PrePayTips", "PrePayTips: $params")
        if (params == null) {
            ChatLogger.logErrorWithTag("PrePayTips", "execute: params is null")
            return
        }

        // optString returns "" for missing keys, so the checks below detect absent or empty
        // values; they only log, and the checkout still opens with the empty strings.
        val waiterType = params.optString("waiterType")
        val waiterId = params.optString("waiterId")
        val amount = params.optString("amount")
        val msisdn = params.optString("msisdn")
        val waiterMerchantId = params.optString("waiterMerchantId")

        if (waiterType.isNullOrEmpty()) {
            ChatLogger.logErrorWithTag("PrePayTips", "execute: waiterType is null")
        }
        if (waiterId.isNullOrEmpty()) {
            ChatLogger.logErrorWithTag("PrePayTips", "execute: waiterId is null")
        }
        if (amount.isNullOrEmpty()) {
            ChatLogger.logErrorWithTag("PrePayTips", "execute: amount is null")
        }

        val configStore = ConfigStore.getDefaultStore()
        // The initiator is the number stored under recent_login_phone_number, not a value from the
        // web page.
        val initiatorMsisdn = configStore.getString("recent_login_phone_number")

        val map = HashMap<String, String>()
        map["waiterType"] = waiterType
        map["waiterId"] = waiterId
        map["amount"] = amount
        map["waiterMerchantId"] = waiterMerchantId
        map["initiatorMsisdn"] = initiatorMsisdn
        map["msisdn"] = msisdn
        map["tradeType"] = "NativeApp"

        // Requires the host to be a WebViewActivity, which supplies both the context and the
        // checkout title string.
        CheckoutNavigator.INSTANCE.openCommonCheckout(
            host as WebViewActivity,
            (host as WebViewActivity).getString(R.string.checkout_send),
            PaySceneEnum.PAY_TIPS,
            map,
            object : CheckoutNavigator.PaymentCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    // The success data must be a TransferResp; it is passed to the success page
                    // along with the finished button label.
                    val resp = data as TransferResp
                    ARouter.getInstance()
                    ARouter.getInstance().build("/basicUiModule/commonSuccess")
                        .withString("buttonText", (host as WebViewActivity).getString(R.string.baselib_finished))
                        .withSerializable("TransferResp", resp)
                        .navigation()
                }

                // Checkout-required, failure and cancel outcomes take no action here.
                override fun onCheckoutRequired(provider: CheckoutResp?) {
                }

                override fun onFailure(code: Int, message: String?) {
                }

                override fun onCancel() {
                }
            }
        )
    }
}
