/*
 * Renders a transfer result into an off-screen layout, with its details and a QR code of the
 * transaction credential code, and turns that layout into a bitmap. The bitmap is then either
 * saved through BitmapUtils with a toast, or written as a JPEG to a shared pictures folder,
 * returning a Uri for sharing. createQrBitmap does the rendering for both save paths. Images go
 * under saveDir, a folder named after the app package inside Pictures.
 */
package qrcode;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.camera.camera2.internal.c_2;
import androidx.camera.core.j1_2;
import androidx.recyclerview.widget.RecyclerView;

import telemetry.DensityUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.module_basic_ui.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.common2.QrCodeGenerator;

import uiutils.BitmapUtils;

import toast.ToastUtils2;

public final class QrCodeSaver {
    /**
     * This relative path is used as the MediaStore RELATIVE_PATH and as the folder under external
     * storage on older releases.
     */
    public static final String saveDir = "Pictures/" + Utils.getApp().getPackageName();
    public static final String tag = QrCodeSaver.class.getName();


    public static void saveQrCode(ViewGroup childView, Context context, TransferResp transferResp, String shortCode, String account) {
        Bitmap bitmap = createQrBitmap(childView, context, transferResp, shortCode, account);
        // The context must be an Activity because it is cast for BitmapUtils; the toast text
        // depends only on the returned success flag.
        boolean isSuccess = BitmapUtils.saveBitmap((Activity) context, bitmap);
        ToastUtils2.show(Toast.LENGTH_LONG, context.getString(isSuccess ? R.string.qrcode_qr_code_saved_successfully : R.string.qrcode_saved_qr_code_fail));
    }

    /**
     * Saves the rendered QR code view to the gallery.
     *
     * @return the Uri of the saved image, or null if it could not be created
     */
    public static Uri saveQrCodeToGallery(ViewGroup childView, AppCompatActivity context, TransferResp transferResp, String shortCode, String account) {
        Bitmap bitmap = createQrBitmap(childView, context, transferResp, shortCode, account);
        // A millisecond timestamp gives each save its own file name.
        String fileName = System.currentTimeMillis() + ".jpg";

        Uri enjoyUri = null;
        if (Build.VERSION.SDK_INT >= 29) {
            // From Android 10 on, save images using MediaStore
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, saveDir + "/");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // The inserted Uri is kept before writing, so it is returned even if the stream cannot
            // be opened or written.
            enjoyUri = uri;
            try {
                if (uri != null) {
                    try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        // Quality 100 is the highest JPEG quality Bitmap.compress accepts.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                }
            } catch (IOException e) {
                ChatLogger.logDebugWithTag("=====", e.getMessage());
            }
        } else {
            // Before Android 10, save images in the traditional way
            String bitmapSaveFolderPath = c_2.b(new StringBuilder()
                    .append(Environment.getExternalStorageDirectory().getAbsolutePath()), File.separator, saveDir);
            File file = new File(bitmapSaveFolderPath);
            if (!file.exists()) {
                // The mkdirs result is not checked; if the folder still does not exist, opening
                // the stream throws and the error is logged below.
                file.mkdirs();
            }
            File saveFile = new File(bitmapSaveFolderPath, j1_2.b(fileName, ".jpg"));
            if (saveFile.exists()) {
                // Any older file with the same name is removed so the new image replaces it.
                saveFile.delete();
            }
            try (FileOutputStream out = new FileOutputStream(saveFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                Uri fileUri = Uri.fromFile(saveFile);
                // The shareable content Uri comes from the app's FileProvider, whose authority is
                // the package name plus .baselib.fileProvider, while the media scanner gets the
                // plain file Uri. If writing fails before this line, null is returned.
                enjoyUri = FileProvider.getUriForFile(context, context.getPackageName() + ".baselib.fileProvider", saveFile);
                // Notify the media scanner about the saved file
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
            } catch (Exception e) {
                ChatLogger.logErrorWithTag(tag, e.getMessage());
            }
        }
        return enjoyUri;
    }


    public static Bitmap createQrBitmap(ViewGroup childView, Context context, TransferResp transferResp, String shortCode, String account) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated against childView only to get layout parameters; attachToRoot is
        // false, so nothing on screen changes.
        View itemresult = layoutInflater.inflate(R.layout.layout_result_download_qr_code, childView, false);
        TextView tvTitle = itemresult.findViewById(R.id.tv_title);
        TextView tvAmount = itemresult.findViewById(R.id.tv_amount);
        TextView tvCurrencyPre = itemresult.findViewById(R.id.tv_currency_pre);
        TextView tvCouponPay = itemresult.findViewById(R.id.tv_coupon_pay);
        RecyclerView rvOtherInfo = itemresult.findViewById(R.id.rv_other_info);
        ImageView iv_qr_code = itemresult.findViewById(R.id.iv_qr_code);

        String trim = account;
        String title = transferResp.getTitle();
        String unit = transferResp.getUnit();
        String actualAmountDisplay = transferResp.getActualAmountDisplay();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(Html.fromHtml(title));
        }
        tvAmount.setText(actualAmountDisplay);
        // The unit is shown in parentheses, so a unit X gives (X).
        tvCurrencyPre.setText(Html.fromHtml("(" + unit + ")"));
        String discountAmount = transferResp.getDiscountAmount();
        if (!TextUtils.isEmpty(discountAmount)) {
            try {
                float discount = Float.parseFloat(discountAmount);
                // Only a positive parsed discount is shown. Example: discountAmount "500" parses
                // to 500.0, giving the coupon label followed by " -500.0" and the unit.
                if (!(discount <= 0)) {
                    String tvCouponText = context.getString(R.string.designstandard_coupon) + " -" + discount + unit;
                    List<TransferResp.DisplayItemBean> displayItems = transferResp.getDisplayItems();
                    boolean existKey = false;
                    if (displayItems != null) {
                        for (TransferResp.DisplayItemBean displayItem : displayItems) {
                            if (TextUtils.equals(displayItem.getKey(), "FuelCoupons")) {
                                existKey = true;
                                break;
                            }
                        }
                    }
                    // When a FuelCoupons display item exists, the line shows the original amount
                    // instead of the negative discount.
                    tvCouponText = existKey ? (context.getString(R.string.designstandard_coupon) + " " + transferResp.getOriginalAmountDisplay() + transferResp.getUnit()) : tvCouponText;

                    tvCouponPay.setText(Html.fromHtml(tvCouponText));
                    tvCouponPay.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // A discount that is not a number ends up here, leaving the coupon view's
                // visibility unchanged.
                ChatLogger.logError(e.getMessage());
            }
        }

        List<TransferResp.DisplayItemBean> displayItems = transferResp.getDisplayItems();
        if (CollectionUtils.isEmpty(displayItems)) {
            rvOtherInfo.setVisibility(View.GONE);
        } else {
            rvOtherInfo.setVisibility(View.VISIBLE);
            // shortCode feeds the adapter's TransactionTo override and account feeds its AgentID
            // override.
            rvOtherInfo.setAdapter(new DisplayItemAdapter(R.layout.item_common_success, displayItems, shortCode, trim));
        }
        String lastResult = transferResp.getTransactionCredentialCode();
        // The QR image is a 146 dp square, converted to pixels for the current screen density.
        Bitmap qrBitmap = QrCodeGenerator.encodeQrCode(DensityUtils.dpToPx(context, 146.0F), DensityUtils.dpToPx(context, 146.0F), lastResult);
        iv_qr_code.setImageBitmap(qrBitmap);
        // The bitmap uses childView's current width and height, not the inflated layout's own
        // size.
        return BitmapUtils.createBitmapFromView(itemresult, childView.getWidth(), childView.getHeight());

    }


}
