package androidx.camera.camera2.internal;

import app.cache2.Caches;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;

import whitelist.WhiteListLoader;

/**
 * Shrunk task class: case 2 records a mini app's loaded white list (MaBaseActivity runs it on a
 * new thread); case 3 hands an attached message to the view model's LiveData (main thread).
 */
public final class e_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int caseNo;

    public e_2(Object first, Object second, int caseNo) {
        this.first = first;
        this.second = second;
        this.caseNo = caseNo;
    }

    @Override
    public final void run() {
        switch (caseNo) {
            case 2:
                Caches.firstCache.put((String) first, (WhiteListLoader) second);
                return;
            case 3:
                ((BaseMessageViewModel) first).attachedLiveData.setValue((UiMessage) second);
                return;
            default:
                throw new IllegalArgumentException("case " + caseNo);
        }
    }
}
