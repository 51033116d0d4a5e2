package androidx.camera.core.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ActionRunnable;

import app.cache.MediaItem;
import app.cache.MediaMetadataReader;
import app.chat.ui.CallbackHolder;

import com.huawei.kbz.chat.storage.ChatRepository;

import java.util.ArrayList;
import java.util.List;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

/**
 * The app's shrunk background task: constructor (target, argument, case number), one case per use.
 */
public final class w_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public w_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (caseNo) {
            case 2: {
                // TaskRunner: the empty files found by the album check are read again; those that
                // stay empty are dropped from the album on the main thread (ActionRunnable 1).
                List<MediaItem> broken = new ArrayList<>();
                for (MediaItem item : (List<MediaItem>) target) {
                    synchronized (item) {
                        MediaMetadataReader.fillMetadata(item);
                        if (item.size <= 0L) {
                            broken.add(item);
                        }
                    }
                }
                if (!broken.isEmpty()) {
                    new Handler(Looper.getMainLooper()).post(new ActionRunnable((CallbackHolder) argument, broken, 1));
                }
                return;
            }
            case 4:
                // ChatRepository.saveMessage: the message into the database
                ((ChatRepository) target).messageDao.insert(((UiMessage) argument).getMessage());
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
