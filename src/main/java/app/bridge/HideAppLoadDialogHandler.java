/*
 * Closes the shared loading dialog on the host activity and reports success at once.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.fragment.app.FragmentActivity;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONObject;

@HandlerName("hideAppLoadDialog")
public final class HideAppLoadDialogHandler implements ApiHandler {
    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject objParams, @NonNull ResultCallback objCallBack) throws Exception {
        // The host activity must be a FragmentActivity, or the cast throws before anything is
        // dismissed.
        FragmentActivity activity = (FragmentActivity) apiContext.getHostContainer().getHostActivity();
        ChatLogger.logDebugWithTag("HideAppLoadDialog", "simpleInvoke: " + activity);
        DialogManager.dismissLoading(activity);
        // Success is sent whether or not a dialog was showing; ShowAppLoadDialogHandler opens the
        // same dialog through DialogManager.
        objCallBack.success(new JSONObject());
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
