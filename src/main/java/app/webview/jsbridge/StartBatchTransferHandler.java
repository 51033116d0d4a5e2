/*
 * Starts a batch transfer described by the page. onMessage requires a callback name, parses the
 * "rawRequest" text as JSON and takes its "note" and "receiverItems" array. It passes them to
 * TransferHelper.startTransfer with a BatchTransferCallback that replies under callbackName. A
 * missing or unparsable rawRequest gets an immediate "fail" reply.
 */
package app.webview.jsbridge;

import android.text.TextUtils;

import batch.TransferHelper;
import util.MapUtils;

import com.huawei.webview.WebViewActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 开始批量转账
 */
public final class StartBatchTransferHandler extends JsBridgeHandler {
    /**
     * BatchTransferCallback reads this when results arrive, and each call overwrites it.
     */
    public String callbackName;

    @Override
    public final String getEventName() {
        return "js_fun_start_batch_transfer";
    }

    @Override
    public final void onMessage(JSONObject object) {
        if (object == null) {
            return;
        }
        callbackName = object.optString("functionCallBackName");
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        if (!object.has("rawRequest")) {
            Map<String, String> params = MapUtils.mapOf("result", "fail", "message", "No find \"rawRequest\"");
            callJsWithParams(callbackName, params);
            return;
        }

        WebViewActivity activity = (WebViewActivity) host;
        // optString also turns a nested object into its JSON text, so rawRequest may arrive as a
        // string or as an object.
        String rawRequest = object.optString("rawRequest");
        try {
            JSONObject obj = new JSONObject(rawRequest);
            String note = obj.optString("note");
            JSONArray array = obj.optJSONArray("receiverItems");
            // An absent or empty receiverItems array starts nothing and sends no reply.
            if (array != null && array.length() > 0) {
                TransferHelper.startTransfer(activity, note, array.toString(), new BatchTransferCallback(this));
            }
        } catch (JSONException e) {
            ChatLogger.logError(e.getMessage());
            Map<String, String> params = MapUtils.mapOf("result", "fail", "message", "Invalid \"rawRequest\"");
            callJsWithParams(callbackName, params);
        }
    }
}
