/*
 * Turns the outcome of a batch transfer into a JavaScript callback for the handler that started
 * it. Success, failure and cancel each send a map with a "result" key, and a checkout request
 * sends nothing.
 */
package app.webview.jsbridge;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import transfer.TransferListener;
import util.MapUtils;

public final class BatchTransferCallback implements TransferListener {
    public final StartBatchTransferHandler handler;

    public BatchTransferCallback(StartBatchTransferHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(TransferResp result) {
        // callbackName is read when the result arrives, so a later onMessage on the same handler
        // sends pending results to the newer function.
        handler.callJsWithParams(handler.callbackName, MapUtils.mapOf("result", "success"));
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        // The numeric code is not sent, and only errorMsg reaches the page as "message".
        handler.callJsWithParams(handler.callbackName, MapUtils.mapOf("result", "fail", "message", errorMsg));
    }

    @Override
    public void onCheckoutRequired(CheckoutResp checkoutResp) {
    }

    @Override
    public void onCancel() {
        handler.callJsWithParams(handler.callbackName, MapUtils.mapOf("result", "cancel"));
    }
}
