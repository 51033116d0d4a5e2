package pay;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;

import request.RequestCallback;

/**
 * One slot per payment started from a chat: the chat sets the callback before it opens the payment
 * screen, and the payment hands its result to it.
 */
public final class PayCallbackHolder {

    public static final PayCallbackHolder instance = new PayCallbackHolder();

    public RequestCallback<TransferResp> transferCallback;

    public RequestCallback<TransferResp> buyAirtimeCallback;

    public RequestCallback<TransferResp> buyPackageCallback;

    public RequestCallback<RequestMoneyResp> requestMoneyCallback;
}
