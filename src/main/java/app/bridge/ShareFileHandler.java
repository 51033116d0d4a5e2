/*
 * Shares a saved image through the system share chooser, using the page's title. The image is
 * found by its file id in ImageFileSaver.fileUriMap, and an unknown id fails before any chooser is
 * shown.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import imagefile.ImageFileSaver;

import org.json.JSONObject;

@HandlerName("shareFileById")
public final class ShareFileHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        String fileId = params.optString("fileId");
        String title = params.optString("title");
        Uri uri = null;
        try {
            // Exceptions from the lookup or the Uri cast are logged and leave uri null, which
            // fails below.
            if (ImageFileSaver.fileUriMap.containsKey(fileId)) {
                uri = (Uri) ImageFileSaver.fileUriMap.get(fileId);
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        if (uri == null) {
            callback.fail();
            return;
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        Activity hostActivity = context.getHostContainer().getHostActivity();

        // A missing title gives an empty chooser title.
        hostActivity.startActivity(Intent.createChooser(shareIntent,  title));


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
