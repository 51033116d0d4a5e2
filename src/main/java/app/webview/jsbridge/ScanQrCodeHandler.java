/*
 * Starts a QR scan for a page and returns the outcome to a page function. onMessage stores the
 * callback name, installs a RequestCallback on the ScanManager singleton and routes to the scan
 * screen with scanPurpose "Scan". The callback hands success or error to sendScanResult with
 * resultCode "0" or "1", and sendScanResult evaluates JavaScript on the host activity.
 */
package app.webview.jsbridge;

import android.os.Bundle;
import android.text.TextUtils;

import app.route.RouteUtils;
import scan.ScanManager;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.webview.WebViewActivity;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

import request.RequestCallback;

/**
 * 扫描二维码
 */
public final class ScanQrCodeHandler extends JsBridgeHandler {

    /**
     * Read when the scan callback fires, and overwritten by each new request.
     */
    public String callbackName;

    @Override
    public final String getEventName() {
        return "js_fun_scanQrcode";
    }

    @Override
    public final void onMessage(JSONObject object) {
        callbackName = object.optString("functionCallBackName");
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        ScanManager manager = ScanManager.INSTANCE;
        // The callback is installed before routing and replaces any earlier request's callback on
        // the shared manager.
        manager.callback = new RequestCallback<String>() {
            @Override
            public void onLoading(String data) {

            }

            @Override
            public void onError(BaseException ex) {
                ChatLogger.logErrorWithTag("ScanQrCode", "onError: " + ex.getResponseDesc());
                String msg = ex.getResponseDesc();
                sendScanResult("1", msg);
            }

            @Override
            public void onSuccess(String data) {
                ChatLogger.logDebugWithTag("ScanQrCode", "onSuccess: " + data);
                sendScanResult("0", data);
            }

            @Override
            public void onComplete() {

            }
        };
        Bundle bundle = new Bundle(1);
        bundle.putString("scanPurpose", "Scan");
        RouteUtils.route(null, "/qrCodeModule/scan", bundle, null);
    }

    /**
     * 给h5发送扫描结果
     *
     * @param resultCode 成功或者失败的code
     * @param content    成功：二维码内容；失败：错误信息
     */
    private void sendScanResult(String resultCode, String content) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", resultCode);
            result.put("content", content);
        } catch (Exception e) {
            ChatLogger.logError(e.toString());
        }
        ChatLogger.logDebugWithTag("StartScanCode", "scanResult: " + result);
        // 结果作为转义后的字符串字面量传入，避免二维码内容被当作脚本执行
        String js = String.format("javascript:%s(%s);", callbackName, JSONObject.quote(result.toString()));
        ((WebViewActivity) host).evaluateJavascript(js, new ScanResultCallback());
    }
}
