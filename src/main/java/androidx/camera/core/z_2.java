/*
 * A Runnable that delivers one deferred result chosen by a. It passes transformation info to its
 * listener or puts a message into a view model's attached live data. For any other value it saves
 * an official account into a chat repository's in-memory map and database.
 */
package androidx.camera.core;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.PocketMoneyMessageViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.message.CYOfficialAccountVo;

import chat.officialaccount.OfficialAccountEntity;

import java.util.HashMap;

import net.sqlcipher.database.SQLiteException;

public final class z_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public z_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 1 and 2 pass b and c along; any other value stores c as an official account in repository
        // b.
        switch (this.a) {
            case 1:
                ((SurfaceRequest.TransformationInfoListener) this.b).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo) this.c);
                return;
            case 2:
                PocketMoneyMessageViewModel viewModel = (PocketMoneyMessageViewModel) this.b;
                UiMessage uiMessage = (UiMessage) this.c;
                viewModel.attachedLiveData.setValue(uiMessage);
                return;
            default:
                ChatRepository chatRepository = (ChatRepository) this.b;
                CYOfficialAccountVo cYOfficialAccountVo = (CYOfficialAccountVo) this.c;
                try {
                    OfficialAccountEntity officialAccountEntity = new OfficialAccountEntity(cYOfficialAccountVo);
                    // The in-memory map keyed by account id is updated only when it exists, and
                    // before the database insert, so a failed insert still leaves the entry in the
                    // map.
                    HashMap hashMap = chatRepository.chatRoomInfoById;
                    if (hashMap != null) {
                        hashMap.put(officialAccountEntity.accountId, officialAccountEntity);
                    }
                    chatRepository.essayDao.insert(officialAccountEntity);
                    return;
                } catch (SQLiteException exception) {
                    ChatLogger.logError(exception.getMessage());
                    return;
                }
        }
    }
}
