/*
 * Relays the outcome of a storage permission request to a bridge ResultCallback, using the stored
 * ApiContext to reach the host Activity for the denial text.
 */
package app.bridge;

import androidx.annotation.NonNull;

import app.bridge.api.ApiContext;
import app.bridge.api.ResultCallback;
import toast.ToastUtils2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存储权限请求结果回调
 */
public final class RequestStoragePermissionCallback implements s_2.a {

    public final ResultCallback callback;
    public final ApiContext apiContext;

    /**
     * Shows the permissionDenied string as a toast in the host Activity and reports the failure.
     */
    @Override
    public final void a() {
        // The app's system details settings page is opened before the toast is shown and the empty
        // fail result is sent.
        AppUtils.launchAppDetailsSettings();
        ToastUtils2.show(1, this.apiContext.getHostContainer().getHostActivity().getString(R.string.permissionDenied));
        this.callback.fail();
    }

    @Override
    public final void b(@NonNull List<String> list) {
        JSONObject result = new JSONObject();
        try {
            // The list goes under permissionList; if put throws, the error is only logged and
            // success still sends the object, possibly without that key.
            result.put("permissionList", list);
        } catch (JSONException e) {
            ChatLogger.logDebug(e.getMessage());
        }
        this.callback.success(result);
    }

    public RequestStoragePermissionCallback(ResultCallback callback, ApiContext apiContext) {
        this.callback = callback;
        this.apiContext = apiContext;
    }

}
