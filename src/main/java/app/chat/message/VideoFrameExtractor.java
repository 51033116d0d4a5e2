/*
 * Extracts a thumbnail for a video and emits it as a MediaFile. It grabs an early frame with
 * MediaMetadataRetriever, records the frame's size, writes it as a JPEG into a pictures folder and
 * stores that path in picPath. If no frame can be read, a bare MediaFile is emitted, so the
 * subscriber still gets one item unless the stream was disposed.
 */
package app.chat.message;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.view_model.message.VideoMessageViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import media.MediaFile;
import reactive.core.EmitterAction;

public final class VideoFrameExtractor implements EmitterAction<MediaFile>
{
    public final VideoMessageViewModel viewModel;
    public final File videoFile;
    public final Context context;

    public VideoFrameExtractor(VideoMessageViewModel viewModel, File videoFile, ContextWrapper context)
    {
        this.viewModel = viewModel;
        this.videoFile = videoFile;
        this.context = context;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.internal.operators.observable.c_2.a emitter) throws Throwable
    {
        Bitmap frameAtTime = null;

        try
        {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try
            {
                mediaMetadataRetriever.setDataSource(videoFile.getPath());
                // The time is in microseconds and option 2 is OPTION_CLOSEST_SYNC, so this returns
                // the sync frame nearest the very start of the video.
                frameAtTime = mediaMetadataRetriever.getFrameAtTime(1L, 2);
            }
            finally
            {
                // Releasing in finally frees the retriever even when setDataSource throws; such
                // errors are caught below and leave frameAtTime null.
                mediaMetadataRetriever.release();
            }
        }
        catch(Exception e)
        {
            ChatLogger.logDebug(e.getMessage());
        }

        MediaFile mediaFile = new MediaFile();
        if(frameAtTime != null)
        {
            mediaFile.width = frameAtTime.getWidth();
            mediaFile.height = frameAtTime.getHeight();
            ChatLogger.logDebugWithTag("MessageViewModel:", "bitmap: width: " + frameAtTime.getWidth() + "bitmap: height :" + frameAtTime.getHeight());

            File filePath;

            // Before Android 10 the folder is PICTURE in the shared external storage root; from
            // Android 10 on it is a folder named after the app inside the first app-specific
            // external media directory.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            {
                filePath = new File(Environment.getExternalStorageDirectory(), "PICTURE");
            }
            else
            {
                File[] externalMediaDirs = context.getExternalMediaDirs();
                File file = externalMediaDirs.length > 0 ? externalMediaDirs[0] : null;
                filePath = new File(file, context.getString(R.string.app_name));
            }

            if(!filePath.exists())
            {
                filePath.mkdirs();
            }

            // Naming the file by the current time in milliseconds gives each extraction its own
            // file.
            File cacheFile = new File(filePath, System.currentTimeMillis() + ".jpg");

            try
            {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(cacheFile));
                try
                {
                    // Quality 100 is the highest JPEG quality, and the frame is written at its
                    // full decoded size.
                    frameAtTime.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                    bufferedOutputStream.flush();
                }
                finally
                {
                    bufferedOutputStream.close();
                }
            }
            catch(IOException e)
            {
                ChatLogger.logError(e.getMessage());
            }

            mediaFile.picPath = cacheFile.getAbsolutePath();
        }

        if(!emitter.isDisposed())
        {
            emitter.a_4.onNext(mediaFile);
        }
    }
}
