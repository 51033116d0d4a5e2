/*
 * Retrofit declaration of two POST calls under "v1/" whose final path segment comes from the trade
 * type. For example, the trade type "transfer" posts to "v1/transfer" for the transfer and to
 * "v1/pretransfer" for the pre-checkout.
 */
package payment;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import com.huawei.digitalpayment.customer.httplib.request.TransferRequest;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import reactive.core.h;


import java.util.Map;

public interface PaymentApi {

    @POST("v1/{tradeType}")
    h<TransferResp> transfer(@Path("tradeType") String str, @Body TransferRequest request);

    @POST("v1/pre{tradeType}")
    h<CheckoutResp> preCheckout(@Path("tradeType") String tradeType, @Body Map<String, Object> params);
}
