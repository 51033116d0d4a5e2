/*
 * Deferred task that holds a target and two arguments and, when run, dispatches on type: 0 sets a
 * mini-app logo on an ImageView through RatingActivity, and any other value copies a UiMessage's
 * changes into a MessageInfo and saves it through the repository's message DAO. The three objects
 * must match the types that type value casts them to.
 */
package com.huawei.astp.garsarex.ui;

import android.widget.ImageView;

import com.huawei.astp.garsarex.model.RsMiniAppInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.ChatRepository;

import net.sqlcipher.database.SQLiteException;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TaskRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    private static void loadLogo(RatingActivity ratingActivity, RsMiniAppInfo rsMiniAppInfo, ImageView imageView) {
        RatingActivity.setLogo(ratingActivity, rsMiniAppInfo, imageView);
    }

    private static void updateMessage(ChatRepository chatRepository, MessageInfo messageInfo, UiMessage uiMessage) {
        try {
            // The copy must come first so the DAO writes the updated fields.
            messageInfo.updateFromUiMessage(uiMessage);
            chatRepository.messageDao.update(messageInfo);
        } catch (SQLiteException sQLiteException) {
            ChatLogger.logError(sQLiteException.getMessage());
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0 -> TaskRunnable.loadLogo((RatingActivity) this.target, (RsMiniAppInfo) this.payload, (ImageView) this.extra);
            default -> TaskRunnable.updateMessage((ChatRepository) this.target, (MessageInfo) this.payload, (UiMessage) this.extra);
        }
    }
}
