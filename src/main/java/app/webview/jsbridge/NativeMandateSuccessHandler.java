/*
 * Handles the page's mandate result. Only when "resultCode" equals "0" does it open the PWA
 * service, with a fixed Gson-encoded payload of resultDes "success" and resultCode "0".
 */
package app.webview.jsbridge;

import android.text.TextUtils;

import app.route.RouteUtils;
import util.MapUtils;

import com.huawei.ethiopia.component.service.PwaService;

import java.util.Map;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 授权成功后把结果交给PwaService
 */
public final class NativeMandateSuccessHandler extends JsBridgeHandler {

    @Override
    public final String getEventName() {
        return "js_fun_native_mandate_success";
    }

    @Override
    public final void onMessage(JSONObject object) {
        if (object == null) {
            return;
        }
        String resultCode = object.optString("resultCode");
        // optString gives "" for a missing key, so an absent code, like any code other than "0",
        // does nothing.
        if (TextUtils.equals(resultCode, "0")) {
            Map<String, String> map = MapUtils.mapOf("resultDes", "success", "resultCode", "0");
            RouteUtils.createProvider(PwaService.class).openPwaUrl(com.blankj.utilcode.util.GsonUtils.toJson(map));
        }
    }
}
