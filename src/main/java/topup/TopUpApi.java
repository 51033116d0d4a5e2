/*
 * Retrofit service with one POST call to the relative path rechargePriceList, returning TopUpResp.
 */
package topup;

import com.huawei.digitalpayment.topup.bean.TopUpResp;

import reactive.core.h;

import retrofit2.http.POST;

import app.network2.ApiService;

public interface TopUpApi extends ApiService {

    @POST("rechargePriceList")
    h<TopUpResp> getPriceList();
}
