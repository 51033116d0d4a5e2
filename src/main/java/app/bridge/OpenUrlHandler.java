/*
 * Handles the "openUrl" bridge call by logging the "url" param and asking the host activity to
 * view it through an implicit ACTION_VIEW intent in the BROWSABLE category. The callback is not
 * called on any path, whether the url is empty, the launch works or it fails.
 */
package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONObject;

@HandlerName("openUrl")
public final class OpenUrlHandler implements ApiHandler {

    @Override
    public final void handle(NativeApiContext context, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(context, params, callback);
    }

    @Override
    public final void execute(ApiContext context, JSONObject params, ResultCallback callback) throws Exception {
        String url = params.optString("url");
        ChatLogger.logDebugWithTag("OpenUrlBySystem", "openUrl: " + url);
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector keeps the intent implicit, so the target is
                // chosen by normal intent resolution against the BROWSABLE category.
                intent.setComponent(null);
                intent.setSelector(null);
                context.getHostContainer().getHostActivity().startActivity(intent);
            } catch (Exception exception) {
                // Launch errors, such as no activity able to handle the URI, are only logged and
                // never reported back.
                ChatLogger.logErrorWithTag("OpenUrlBySystem", "openUrl error: " + exception.getMessage());
            }
        }
    }

    @Override
    public final String[] getApiNames() {
        return x0_2.b(this);
    }
}
