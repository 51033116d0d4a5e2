package app.click2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.m0_2;
import androidx.camera.core.impl.w_2;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.MediaItem;
import app.album.AlbumConfig;
import app.cache.MediaMetadataReader;
import app.chat.ui.CallbackHolder;
import app.config.MediaConfig;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.huawei.astp.garsarex.ui.MaSnackBar;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageSendCallback;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.journeyapps.barcodescanner.b_2;
import com.journeyapps.barcodescanner.d_2;
import com.journeyapps.barcodescanner.d_2$a;
import com.journeyapps.barcodescanner.l_2;
import com.journeyapps.barcodescanner.s_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteException;

/**
 * One Runnable class serves several tasks. The type value picks the branch, and first and second
 * must have the types that branch casts to. Any type other than 0 to 4 runs the barcode-result
 * branch.
 */
public final class TaskRunner implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        // Used only by the barcode branch, to number byte segments from 0.
        int segmentIndex = 0;
        switch (type) {
            case 0: {
                BaseLoadMoreModule module = (BaseLoadMoreModule) first;
                BaseLoadMoreModule.c((RecyclerView.LayoutManager) second, module);
                return;
            }
            case 1: {
                List list = (List) first;
                CallbackHolder callback = (CallbackHolder) second;
                // uptimeMillis is monotonic, so the logged duration is not affected by wall-clock
                // changes.
                long startMillis = SystemClock.uptimeMillis();
                ArrayList emptyFiles = new ArrayList<>();
                int missingCount = 0;
                for (MediaItem item : (List<MediaItem>) list) {
                    Boolean missing;
                    // Locking on the item makes check-and-mark atomic, so concurrent runs check
                    // each item at most once. An item that was already checked counts as not
                    // missing.
                    synchronized (item) {
                        boolean result;
                        // each item is checked only once
                        if (!item.checked) {
                            result = MediaMetadataReader.fillMetadata(item);
                            item.checked = true;
                        } else {
                            result = false;
                        }
                        missing = result;
                    }
                    if (missing) {
                        // A missing item is queued only when its size is 0 or less and repair is
                        // enabled; every missing item still adds to missingCount.
                        if (item.size <= 0L && MediaConfig.isRepairEnabled()) {
                            emptyFiles.add(item);
                        }
                        missingCount++;
                    }
                }
                if (!emptyFiles.isEmpty()) {
                    w_2 task = new w_2(emptyFiles, callback, 2);
                    AlbumConfig.getExecutor().execute(task);
                    ChatLogger.logDebugWithTag("MediaLoader", "There are " + emptyFiles.size() + " empty files");
                }
                long endMillis = SystemClock.uptimeMillis();
                ChatLogger.logDebugWithTag("MediaLoader",
                        m0_2.a("Check info finish, missing count:", missingCount, ", used:")
                                .append(endMillis - startMillis).append("ms").toString());
                return;
            }
            case 2:
                MaSnackBar.hideIfElapsed((MaSnackBar) first, (Long) second);
                return;
            case 3: {
                ImageSendCallback callback = (ImageSendCallback) first;
                UiMessage message = (UiMessage) second;
                callback.viewModel.messageUpdate.setValue(message);
                return;
            }
            case 4: {
                ChatRepository repository = (ChatRepository) first;
                ContactInfo info = (ContactInfo) second;
                try {
                    repository.contactDao.insertContact(info);
                } catch (SQLiteException e) {
                    ChatLogger.logError(e.getMessage());
                }
                return;
            }
            default: {
                d_2$a callback = (d_2$a) first;
                b_2 barcodeResult = (b_2) second;
                d_2 manager = callback.this$0;
                boolean returnImagePath = manager.d;
                Activity activity = manager.a;
                String absolutePath;
                if (returnImagePath) {
                    s_2 sourceData = barcodeResult.b;
                    l_2 rawImage = sourceData.a;
                    Rect rect = new Rect(0, 0, rawImage.b, rawImage.c);
                    // YuvImage takes data, format, width and height; null strides let it derive
                    // the row strides from the width.
                    YuvImage image = new YuvImage(rawImage.a, sourceData.b, rawImage.b, rawImage.c, null);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The frame is JPEG-encoded at quality 90 so that BitmapFactory can decode it.
                    image.compressToJpeg(rect, 90, stream);
                    byte[] jpegBytes = stream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each side: a 1920x1080 frame decodes to 960x540.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    int rotation = sourceData.c;
                    // Rotation is applied only when it is nonzero, which avoids an extra bitmap.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                                false);
                    }
                    try {
                        File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fileStream = new FileOutputStream(file);
                        // Re-encoded at quality 100 into a temporary file in the activity's cache
                        // directory.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                        fileStream.close();
                        absolutePath = file.getAbsolutePath();
                    } catch (IOException e) {
                        // If saving fails, the error is logged and the scan result is still
                        // returned, without an image path.
                        Log.w("d", "Unable to create temporary file and store bitmap! " + e);
                        absolutePath = null;
                    }
                } else {
                    absolutePath = null;
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                // 524288 is Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", barcodeResult.toString());
                Result result = barcodeResult.a;
                intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
                byte[] rawBytes = result.getRawBytes();
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map resultMetadata = result.getResultMetadata();
                if (resultMetadata != null) {
                    ResultMetadataType extensionType = ResultMetadataType.UPC_EAN_EXTENSION;
                    if (resultMetadata.containsKey(extensionType)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(extensionType).toString());
                    }
                    Number orientation = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String errorCorrectionLevel = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable segments = (Iterable) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (segments != null) {
                        for (byte[] segment : (Iterable<byte[]>) segments) {
                            // Segments become SCAN_RESULT_BYTE_SEGMENTS_0, _1 and so on, in
                            // iteration order.
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (absolutePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath);
                }
                // -1 is Activity.RESULT_OK. The intent carries the scan even when no image was
                // saved.
                activity.setResult(-1, intent);
                manager.a();
                return;
            }
        }
    }
}
