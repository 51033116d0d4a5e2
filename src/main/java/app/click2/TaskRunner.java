/*
 * Runs one of four jobs chosen by an integer. These are a metadata check over media items that can
 * queue empty files for repair, a snackbar hide-if-elapsed call, a LiveData update with a sent
 * image message, and a contact insert into the chat database. Both payload objects are fixed at
 * construction and cast only inside run.
 */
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

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.huawei.astp.garsarex.ui.MaSnackBar;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageSendCallback;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.storage.ChatRepository;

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
 * must have the types that branch casts to. Any type other than 1 to 4 does nothing.
 */
public final class TaskRunner implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, second, then type.
     */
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
        switch (type) {
            case 1: {
                List list = (List) first;
                CallbackHolder callback = (CallbackHolder) second;
                // Uptime is read only to log how long the check took.
                long startMillis = SystemClock.uptimeMillis();
                ArrayList emptyFiles = new ArrayList<>();
                int missingCount = 0;
                for (MediaItem item : (List<MediaItem>) list) {
                    Boolean missing;
                    // Locks each item so two runners sharing an item cannot both fill its
                    // metadata. The checked flag is set inside the same lock, so only the first
                    // runner does the work.
                    synchronized (item) {
                        boolean result;
                        // each item is checked only once
                        if (!item.checked) {
                            result = MediaMetadataReader.fillMetadata(item);
                            item.checked = true;
                        } else {
                            // An item that was already checked counts as not missing this time.
                            result = false;
                        }
                        missing = result;
                    }
                    if (missing) {
                        // Every missing item adds to the count, but only those with size zero or
                        // less are queued, and only while MediaConfig reports repair as enabled.
                        if (item.size <= 0L && MediaConfig.isRepairEnabled()) {
                            emptyFiles.add(item);
                        }
                        missingCount++;
                    }
                }
                if (!emptyFiles.isEmpty()) {
                    // All queued files go to the album executor as a single task, together with
                    // the callback, rather than one task per file.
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
                // The message is set on the model's attached LiveData, so observers of that data
                // receive it.
                callback.model.getAttachedLiveData().setValue(message);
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
        }
    }
}
