/*
 * A Runnable whose selector a picks one deferred task on the target b. It can quit a handler
 * thread, give a video holder's play button a pause icon at zero alpha, show the soft keyboard for
 * a note field, or replace the stored app info records. Any other value reports a no-network
 * failure to a chat callback.
 */
package androidx.camera.core;

import android.os.HandlerThread;

import androidx.core.widget.ContentLoadingProgressBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.album.R;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.chat.CYCallback;

import app.garsarex.db.GarsarexAppInfoDao;
import app.garsarex.db.GarsarexDatabaseHolder;
import album.preview.HolderCallback;
import album.preview.AlbumItemWrapper;
import album.preview.MediaItemHolder;

import java.util.List;

public final class s0_2 implements Runnable {
    public final int a;
    public final Object b;

    public s0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((HandlerThread) this.b).quitSafely();
                return;
            case 3:
                MediaItemHolder.VideoItemHolder viewHolder = ((HolderCallback) (AlbumItemWrapper.MediaListener) this.b).holder;
                viewHolder.playButton.setImageResource(R.drawable.album_pause);
                viewHolder.playButton.setAlpha(0.0f);
                return;
            case 4:
                KeyboardUtils.showSoftInput(((AddNoteDialog) this.b).binding.etNote);
                return;
            case 5:
                List list = (List) this.b;
                // All stored records are deleted first, then each item in the list is marked type
                // 1 and the whole list is inserted, so the old stored records are replaced by this
                // list.
                GarsarexAppInfoDao appInfoDao = GarsarexDatabaseHolder.userDatabase.garsarexAppInfoDao();
                appInfoDao.deleteAll();
                if (list != null && !list.isEmpty()) {
                    for (GarsarexAppInfo garsarexAppInfo : (List<GarsarexAppInfo>) list) {
                        garsarexAppInfo.setType(1);
                    }
                }
                appInfoDao.insertAll(list);
                return;
            default:
                ChatManagerImpl.failSmileRecordAllNoNetwork((CYCallback) this.b);
                return;
        }
    }
}
