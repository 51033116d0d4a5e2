/*
 * Opens the system share chooser with plain text built from the page's title, description and
 * link, and replies success with result "true".
 */
package app.bridge;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.util.ResourceText;
import com.huawei.kbz.base.R;

import org.json.JSONObject;

@HandlerName("shareLink")
public final class ShareLinkHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // Parts are joined by single spaces and missing ones become empty, so title "A", no desc
        // and link "L" give "A  L".
        String shareText = params.optString("title") + " " + params.optString("desc")
                + " " + params.optString("link");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.setType("text/plain");
        Intent chooserIntent = Intent.createChooser(shareIntent, ResourceText.getStringRes(R.string.share));
        context.getHostContainer().getHostActivity().startActivity(chooserIntent);
        JSONObject data = new JSONObject();
        // Success is sent once the chooser is started, not after the user picks a target, and the
        // value is the string "true".
        data.put("result", "true");
        callback.success(data);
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
