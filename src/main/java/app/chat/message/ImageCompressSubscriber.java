/*
 * Picks the image file to send for a message. It first posts a runnable built from the view model
 * and the message to the main thread when attached live data exists. It then either passes the
 * file through or writes a downscaled JPEG copy to the image storage folder. The chosen file is
 * emitted once to the subscriber unless the stream was already disposed.
 */
package app.chat.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.camera2.interop.h;

import app.chat.core.ChatUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageMessageViewModel;
import video.DownloadPathUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import reactive.core.EmitterAction;

/**
 * 图片压缩
 */
public final class ImageCompressSubscriber implements EmitterAction<File>
{
    public final ImageMessageViewModel viewModel;
    public final UiMessage message;
    public final File imageFile;

    public ImageCompressSubscriber(ImageMessageViewModel viewModel, UiMessage message, File imageFile)
    {
        this.viewModel = viewModel;
        this.message = message;
        this.imageFile = imageFile;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.internal.operators.observable.c_2.a emitter)
    {
        ChatLogger.logDebugWithTag("ImageMessageViewModel", "\u53d1\u9001\u56fe\u7247: ");

        if(viewModel.attachedLiveData != null)
        {
            ChatUtils.runOnMainThread(new h(viewModel, message, 4));
        }

        File file;

        // only images larger than 1 MB are recompressed
        if(imageFile.length() <= 0 || imageFile.length() <= 1048576L)
        {
            file = imageFile;
        }
        else
        {
            byte[] compressedBytes;

            try
            {
                // Each copy gets a millisecond timestamp in its name, so sends in different
                // milliseconds write different files.
                String str = DownloadPathUtils.getStoragePath("/telebirr/image/") + "IMG_telebirr" + System.currentTimeMillis() + ".jpg";

                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());

                Bitmap decodeByteArray;

                if(bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0)
                {
                    decodeByteArray = null;
                }
                else
                {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 4 divides each side by four, so a 4000x3000 photo becomes
                    // 1000x750, about one sixteenth of the pixels. The full bitmap is first
                    // re-encoded as JPEG only so it can be decoded again at this size.
                    options.inSampleSize = 4;
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    byte[] byteArray = outputStream.toByteArray();
                    decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                }

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                compressedBytes = outputStream.toByteArray();

                FileOutputStream outputStream2 = new FileOutputStream(str);
                try
                {
                    outputStream2.write(compressedBytes);
                    outputStream2.flush();
                }
                finally
                {
                    outputStream2.close();
                }

                file = new File(str);
            }
            catch(Exception e)
            {
                ChatLogger.logDebug(e.getMessage());
                file = imageFile;
            }
        }

        if(!emitter.isDisposed())
        {
            emitter.a_4.onNext(file);
        }
    }
}
