package transfer;

import checkout.launcher.CheckoutNavigator;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

/**
 * The page's side of a batch transfer it started: the check stand reports its outcome here, and the
 * bridge's callback holds the handler that answers the page.
 */
public interface TransferListener extends CheckoutNavigator.PaymentCallback<TransferResp> {
}
