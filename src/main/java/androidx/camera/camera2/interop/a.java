package androidx.camera.camera2.interop;

import android.media.MediaPlayer;

import album.preview.AlbumItemWrapper;
import album.preview.HolderCallback;
import album.preview.MediaItemHolder;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.ChatRepository;

/**
 * Runs one action picked by the case number on a target and an argument.
 */
public final class a implements Runnable {
    public final Object target;
    public final Object arg;
    public final int caseNo;

    public a(Object target, Object arg, int caseNo) {
        this.target = target;
        this.arg = arg;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 1: {
                // The album video is prepared: its holder may now play and pause it (play state 2)
                // and the texture takes the video's size.
                MediaPlayer mediaPlayer = (MediaPlayer) arg;
                MediaItemHolder.VideoItemHolder holder = ((HolderCallback) ((AlbumItemWrapper) target).listener).holder;
                holder.playState = 2;
                MediaItemHolder.VideoItemHolder.fitTextureSize(holder, holder.textureView,
                        mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                return;
            }
            case 3:
                // ChatRepository.updateMessage: the message's row updated
                ((ChatRepository) target).messageDao.update(((UiMessage) arg).getMessage());
                return;
            default:
                throw new IllegalArgumentException("No case " + caseNo);
        }
    }
}
