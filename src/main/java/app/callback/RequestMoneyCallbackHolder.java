package app.callback;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import request.RequestCallback;

/**
 * Holds the callback that a request money card in chat leaves for the request money detail page:
 * the page's result (paid, declined) is handed to it and sent back into the chat.
 */
public final class RequestMoneyCallbackHolder {
    public static final RequestMoneyCallbackHolder INSTANCE = new RequestMoneyCallbackHolder();

    public RequestCallback<TransferResp> callback;

    private RequestMoneyCallbackHolder() {
    }
}
