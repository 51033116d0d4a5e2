/*
 * Handles the "saveImage" bridge call by decoding the "content" param from Base64 into a Bitmap,
 * saving it through ImageFileSaver with the host activity, and reporting the outcome in one JSON
 * object. Every path that reaches the end calls callback.success, and "result" is the string
 * "true" or "false", not a boolean.
 */
package app.bridge;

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
import com.huawei.kbz.chat.chat_room.ChatLogger;
import imagefile.ImageFileSaver;
import org.json.JSONObject;

@HandlerName("saveImage")
public final class SaveImageHandler implements ApiHandler {
    @Override
    public final void execute(@NonNull ApiContext context, @NonNull JSONObject data, @NonNull ResultCallback callback)
            throws Exception {
        String base64 = data.optString("content");
        final JSONObject response = new JSONObject();
        // Empty or missing content, an invalid Base64 string and bytes that are not an image all
        // end in result "false" with no fileId.
        if (!TextUtils.isEmpty(base64)) {
            Bitmap bitmap = null;
            try {
                // Invalid Base64 throws IllegalArgumentException, which is caught and leaves
                // bitmap null. decodeByteArray also returns null for bytes it can't decode.
                byte[] decodedImage = Base64.decode(base64, Base64.NO_WRAP);
                bitmap = BitmapFactory.decodeByteArray(decodedImage,
                        0, decodedImage.length);
            } catch (Exception exception) {
                ChatLogger.logError(exception.getMessage());
            }
            if (bitmap != null) {
                String fileId = ImageFileSaver.saveBitmap(context.getHostContainer().getHostActivity(),
                        bitmap);
                // An empty fileId counts as a failed save. fileId is put either way, and a null
                // value leaves the key out of the response.
                if (TextUtils.isEmpty(fileId)) {
                    response.put("result", "false");
                } else {
                    response.put("result", "true");
                }
                response.put("fileId", fileId);
            } else {
                response.put("result", "false");
            }
        } else {
            response.put("result", "false");
        }
        callback.success(response);
    }

    @Override
    public final void handle(NativeApiContext context, JSONObject data, ResultCallback callback) {
        ApiHandler.super.invoke(context, data, callback);
    }

    @Override
    public final String[] getApiNames() {
        return x0_2.b(this);
    }
}
