/*
 * Starts the payment screen with the caller's payment request and hands the bridge callback to
 * StartPayActivity through its static fields. execute itself never answers the callback.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;

import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import com.huawei.customer.digitalpayment.miniapp.garsarex.api.StartPayActivity;
import com.huawei.digitalpayment.customer.httplib.bean.StartPayResp;

import org.json.JSONObject;

@HandlerName("startPay")
public final class StartPayHandler implements ApiHandler {
    @Override
    public void execute(ApiContext apiContext, JSONObject objParams, ResultCallback callback) throws Exception {
        // Boolean flags default to false when absent. The business type key is "business_type",
        // while the other keys are camelCase.
        StartPayResp startPayResp = new StartPayResp();
        startPayResp.setRawRequest(objParams.optString("rawRequest"));
        startPayResp.setBusinessType(objParams.optString("business_type"));
        startPayResp.setUseMiniResultFlag(objParams.optBoolean("useMiniResultFlag", false));
        startPayResp.setShowPopDialog(objParams.optBoolean("showPopDialog", false));
        startPayResp.setAsyncTransaction(objParams.optBoolean("isAsyncTransaction", false));

        Context currentActivity = apiContext.getHostContainer().getHostActivity();
        ResultCallback resultCallback = StartPayActivity.callback;

        Intent intent = new Intent(currentActivity, StartPayActivity.class);
        intent.putExtra("startPayResp", startPayResp);
        // The static fields below are shared by all calls, so each call overwrites the values left
        // by the previous one.
        currentActivity.startActivity(intent);
        StartPayActivity.callback = callback;
        // isInstantPay mirrors useMiniResultFlag and isRetryPay mirrors isAsyncTransaction, while
        // showPopDialog travels only inside the intent extra.
        StartPayActivity.isInstantPay = startPayResp.isUseMiniResultFlag();
        StartPayActivity.isRetryPay = startPayResp.isAsyncTransaction();
    }

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
