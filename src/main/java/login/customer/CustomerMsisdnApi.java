/*
 * Declares one POST call that sends a string map as the request body and returns the login-check
 * response as LiveData of Result2.
 */
package login.customer;

import androidx.lifecycle.LiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.login_module.logincheck.LoginCheckResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerMsisdnApi {
    @POST("v1/ethiopia/getCustomerMsisdn")
    LiveData<Result2<LoginCheckResp>> queryCustomerMsisdn(@Body Map<String, String> params);
}
