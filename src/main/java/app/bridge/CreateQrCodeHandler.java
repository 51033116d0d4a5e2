/*
 * Renders the qrcode parameter as a 200 by 200 QR code and returns it as Base64 JPEG text under
 * img. ZXing's MultiFormatWriter produces a BitMatrix, and each module is copied into an ARGB
 * pixel array as either the black resource color or white. The resulting bitmap is JPEG-compressed
 * at quality 100 before encoding. An empty or missing qrcode, or a failed encode, ends with a fail
 * message instead.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import barcode.BarcodeHints;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;

import org.json.JSONObject;

@HandlerName("createQRCode")
public final class CreateQrCodeHandler implements ApiHandler {

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        String qrcode = params.optString("qrcode");
        if (TextUtils.isEmpty(qrcode)) {
            callback.fail(new JSONObject("{\"message\":\"qrcode is empty\"}"));
        } else {
            int color = apiContext.getHostContainer().getHostActivity().getResources().getColor(R.color.black);
            EnumMap hints = BarcodeHints.hints;
            Bitmap bitmap = null;

            try {
                MultiFormatWriter writer = new MultiFormatWriter();
                BitMatrix matrix = writer.encode(qrcode, BarcodeFormat.QR_CODE, 200, 200, BarcodeHints.hints);
                // 40000 is 200 × 200, one int per pixel in row-major order; for example, x 3, y 2
                // lands at index 2 * 200 + 3 = 403.
                int[] pixels = new int[40000];
                int y = 0;

                while (true) {
                    // Once all 200 rows are filled, the array is copied into a new bitmap and the
                    // loop ends.
                    if (y >= 200) {
                        bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                        bitmap.setPixels(pixels, 0, 200, 0, 0, 200, 200);
                        break;
                    }

                    for (int x = 0; x < 200; ++x) {
                        if (matrix.get(x, y)) {
                            pixels[y * 200 + x] = color;
                        } else {
                            // -1 is 0xFFFFFFFF, which is opaque white in ARGB.
                            pixels[y * 200 + x] = -1;
                        }
                    }
                    ++y;
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.fail(new JSONObject("{\"message\":\"create qrcode failed\"}"));
                return;
            }

            ByteArrayOutputStream baos;
            String base64 = "";
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; if compression throws,
                // base64 stays empty and success still reports an empty img.
                base64 = Base64.encodeToString(baos.toByteArray(), 2);
            } catch (Exception ignored) {
            }

            JSONObject result = new JSONObject();

            result.put("img", base64);
            callback.success(result);
        }
    }

    // Shared handling for calls coming from the native API context
    @Override
    public final void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeApiContext, params, callback);
    }

    @Override
    public final String[] getRequiredPermissions() {
        return x0_2.b(this);
    }

}
