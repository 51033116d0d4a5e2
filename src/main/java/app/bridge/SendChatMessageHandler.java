/*
 * Passes a completed transfer from the page to the native payment flow. The transferResp JSON
 * string is parsed into a TransferResp, tagged with its business type and delivered to the
 * matching callback on the shared PayCallbackHolder instance. Only BuyPackage and AirtimeRecharge
 * are routed; other business types, and an empty one, do nothing.
 */
package app.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import pay.PayCallbackHolder;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONObject;

@HandlerName("sendChatMessage")
public final class SendChatMessageHandler implements ApiHandler {

    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        String transferRespStr = params.optString("transferResp");
        String businessType = params.optString("businessType");
        if (TextUtils.isEmpty(businessType)) {
            return;
        }
        PayCallbackHolder router = PayCallbackHolder.instance;
        if (TextUtils.equals("BuyPackage", businessType)) {
            try {
                TransferResp resp = GsonUtils.fromJson(transferRespStr, TransferResp.class);
                // Gson returns null for an empty or absent transferResp, which ends the call here.
                if (resp == null) {
                    return;
                }
                // The business type is copied onto the response so that the receiving callback
                // sees it.
                resp.setBusinessType(businessType);
                router.buyPackageCallback.onSuccess(resp);
                return;
            } catch (Exception e) {
                // A parse or callback failure is only logged. Control then reaches the
                // AirtimeRecharge check, which cannot match this type.
                ChatLogger.logDebug(e.getMessage());
            }
        }
        if (TextUtils.equals("AirtimeRecharge", businessType)) {
            try {
                TransferResp resp = GsonUtils.fromJson(transferRespStr, TransferResp.class);
                if (resp == null) {
                    return;
                }
                resp.setBusinessType(businessType);
                router.buyAirtimeCallback.onSuccess(resp);
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
            }
        }
    }

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getApiNames() {
        return x0_2.b(this);
    }
}
