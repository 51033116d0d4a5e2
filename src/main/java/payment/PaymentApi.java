package payment;

import com.huawei.digitalpayment.customer.httplib.request.TransferRequest;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import reactive.core.h;

import hm.o_2;
import hm.s_2;

import java.util.Map;

public interface PaymentApi {

    @o_2("v1/{tradeType}")
    h<TransferResp> transfer(@s_2("tradeType") String str, @hm.a TransferRequest request);

    /**
     * Both paths take the same tradeType: "transfer" targets v1/transfer here and v1/pretransfer
     * for the pre-checkout call.
     */
    @o_2("v1/pre{tradeType}")
    h<CheckoutResp> preCheckout(@s_2("tradeType") String tradeType, @hm.a Map<String, Object> params);
}
