/*
 * Starts the checkout flow and passes its outcome back to a shared static callback. onCreate
 * routes to the checkout page with this activity's extras and request code 1000. onActivityResult
 * turns the returned result map into JSON and reports success or failure, then always finishes the
 * activity. On success it first adds the customer's name and mobile number to the returned
 * TransferResp. Package, airtime and bill payments, and instant or retry payments, report success
 * directly. Other payments open the success page and then report success.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.api;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.session2.UserCache;

import app.bridge.api.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

import app.route.RouteUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.common2.ConfigStore;

public class StartPayActivity extends DataBindingActivity {
    /** Log tag of the result reports. */
    public static final String tag = "StartPayActivity";

    /**
     * Receives the payment outcome. Each success report sets it back to null, and so does every
     * notifyFail call.
     */
    public static ResultCallback callback;
    /**
     * When true, a successful result is reported straight away, without opening the success page.
     */
    public static boolean isInstantPay;
    /**
     * Has the same effect as isInstantPay: when true, success is reported directly.
     */
    public static boolean isRetryPay;
    /**
     * JSON string of the last successful result map, reused for both success reports.
     */
    public String resultJson;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request code 1000 is the value onActivityResult checks, so the two must change together.
        RouteUtils.routeWithParams(this, "/checkoutModule/startPay",
                getIntent().getExtras(),
                null,
                0,
                1000);
    }

    /**
     * notify fail
     *
     * @param resultMap resultMap
     */
    public static void notifyFail(HashMap resultMap) {
        try {
            // The map becomes JSON through Gson and is then parsed by org.json. Any failure,
            // including a null callback, is logged and not rethrown.
            callback.fail(new JSONObject(GsonUtils.toJson(resultMap)));
        } catch (Exception e) {
            ChatLogger.logError(e.toString());
        }
        // Runs even when the report above threw, so the callback is cleared in every case.
        callback = null;
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // If data is null, resultMap is null and the result is reported as a failure.
            HashMap resultMap = data == null ? null : (HashMap) data.getSerializableExtra("result");
            // Only request 1000 with RESULT_OK counts as success. A cancel or any other code falls
            // through to notifyFail below.
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                ChatLogger.logDebugWithTag(tag, "onActivityResult: " + GsonUtils.toJson(resultMap));
                if (resultMap == null) {
                    // An OK result without a map reports nothing to the callback. The finally
                    // block still finishes the activity.
                    return;
                }
                TransferResp transferResp = (TransferResp) data.getSerializableExtra("TransferResp");
                // The name and mobile items go at the end of the display items already in the
                // returned TransferResp.
                ArrayList<TransferResp.DisplayItemBean> displayItems = buildDisplayItems();
                for (TransferResp.DisplayItemBean displayItem : displayItems) {
                    transferResp.getDisplayItems().add(displayItem);
                }

                String businessType = data.getStringExtra("businessType");
                resultJson = GsonUtils.toJson(resultMap);

                // package, airtime and bill payments report success directly; others open the success page first
                boolean isNeedBack = "BuyPackage".equals(businessType) || "AirtimeRecharge".equals(businessType) || "CustomerPayBill".equals(businessType);
                // For example, businessType "BuyPackage" or isInstantPay true reports success here
                // and returns. If the JSON fails to parse, the error is logged and the success
                // page path below runs.
                if (isNeedBack || isInstantPay || isRetryPay) {
                    try {
                        callback.success(new JSONObject(resultJson));
                        callback = null;
                        return;
                    } catch (JSONException e) {
                        ChatLogger.logError(e.toString());
                    }
                }

                ChatLogger.logDebugWithTag(tag, "onActivityResult: " + resultJson);
                // Hands all the result extras to the success page before the callback is told.
                RouteUtils.route(null, "/basicUiModule/h5StaryPaySuccess", data.getExtras(), null);

                try {
                    callback.success(new JSONObject(resultJson));
                    callback = null;
                    return;
                } catch (JSONException e) {
                    ChatLogger.logError(e.toString());
                }
            }
            // Runs for failed or other request codes, and after a JSON error on the second success
            // attempt. A null map is sent as an empty map.
            notifyFail(resultMap == null ? new HashMap() : resultMap);
        } catch (Exception e) {
            // Other errors, such as a wrong extra type in a cast, are only logged.
            ChatLogger.logError(e.toString());
        } finally {
            // Runs on every path, including the early returns, so the activity never stays open.
            finish();
        }

    }

    /**
     * Builds the customer name and mobile number items appended to the transfer result.
     *
     * @return ArrayList<DisplayItemBean>
     */
    public final ArrayList<TransferResp.DisplayItemBean> buildDisplayItems() {

        // The customer name is added before the mobile number, and that order is the order they
        // are appended.
        ArrayList<TransferResp.DisplayItemBean> list = new ArrayList<>();

        TransferResp.DisplayItemBean mobileNumBean = new TransferResp.DisplayItemBean();
        mobileNumBean.setLabel(getResources().getString(R.string.webview_customer_mobile_number));
        // The phone number comes from the default config store key "recent_login_phone_number".
        mobileNumBean.setValue(ConfigStore.getDefaultStore()
                .getString("recent_login_phone_number"));

        TransferResp.DisplayItemBean customerNameBean = new TransferResp.DisplayItemBean();
        customerNameBean.setLabel(getResources().getString(R.string.customer_name));
        // A null or empty nickname becomes "", so the item's value is never null.
        customerNameBean.setValue(TextUtils.isEmpty(UserCache.getCustomer().getNickName()) ? "" :
                UserCache.getCustomer().getNickName());

        list.add(customerNameBean);
        list.add(mobileNumBean);
        return list;
    }
}
