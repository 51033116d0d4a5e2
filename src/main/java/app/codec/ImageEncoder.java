/*
 * Reads an image through the activity's content resolver and decodes it to a bitmap. It then
 * re-encodes the bitmap as JPEG at quality 100 and returns the bytes as single-line Base64. An
 * undecodable image or a missing source yields an empty string.
 */
package app.codec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 将图片转换为Base64字符串.
 *
 */
public final class ImageEncoder {

  /**
   * 将图片转换为Base64字符串.
   *
   * @param context BaseMvpActivity{@link BaseMvpActivity}
   * @param uri 图片路径, android Uri{@link Uri}
   * @return base64字符串
   */
  public static String encodeToBase64(BaseMvpActivity context, Uri uri) {
    String base64Data = "";
    InputStream iStream = null;
    try {
      iStream = context.getContentResolver().openInputStream(uri);
      // 将Uri转换为Bitmap
      Bitmap bitmap = BitmapFactory.decodeStream(iStream);
      if (bitmap == null) {
        // When decoding gives no bitmap, the empty default is returned, and the finally block
        // still closes the stream.
        return base64Data;
      }
      // 将Bitmap转换为字节数组
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // Every source format is re-encoded as JPEG, so any alpha channel is dropped.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      byte[] imageBytes = baos.toByteArray();
      // 将字节数组转换为Base64字符串
      base64Data = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
    } catch (FileNotFoundException fnfe) {
      // Only a missing content source is caught here. The stream then stays null and the empty
      // default is returned, while other exceptions propagate.
      fnfe.printStackTrace();
    } finally {
      if (iStream != null) {
        try {
          iStream.close();
        } catch (IOException ioe) {
          ioe.printStackTrace();
        }
      }
    }
    return base64Data;
  }
}
