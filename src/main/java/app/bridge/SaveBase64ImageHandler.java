/*
 * Decodes a Base64 image from the page, saves it through ImageFileSaver and replies with the file
 * id the saver returns. Empty input, undecodable data, data that is not an image and an empty id
 * each end in failure. ShareFileHandler looks such ids up in ImageFileSaver.fileUriMap.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import imagefile.ImageFileSaver;

import org.json.JSONObject;

@HandlerName("saveBase64Image")
public final class SaveBase64ImageHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        String base64 = params.optString("base64");
        // A missing base64 key gives an empty string and fails here.
        if (TextUtils.isEmpty(base64)) {
            callback.fail();
            return;
        }

        Bitmap bitmap = null;
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is swallowed so
            // that the null check below reports the failure.
            byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
            // decodeByteArray returns null when the bytes are not a supported image format.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
        }


        if (bitmap == null) {
            callback.fail();
            return;
        }

        Activity activity = context.getHostContainer().getHostActivity();
        String fileId = ImageFileSaver.saveBitmap(activity, bitmap);
        if (TextUtils.isEmpty(fileId)) {
            callback.fail();
            return;
        }
        JSONObject data = new JSONObject();
        // A null fileId would leave the key absent, since org.json's put removes a key when the value
        // is null. That case fails above.
        data.put("fileId", fileId);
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
