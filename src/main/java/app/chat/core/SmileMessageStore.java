/*
 * Turns the stored smile messages for one file name, kept as a single JSON string, back into a map
 * from a Long id to a list of messages.
 */
package app.chat.core;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.belrebex.base.model.CYSmileMessage;

import java.util.LinkedHashMap;
import java.util.List;

import app.common2.ConfigStore;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 方便管理额外的smile消息
 */
public final class SmileMessageStore {

    /**
     * The storage key is "smile_sp_name" followed by spFileName. An empty stored string, or any
     * exception while reading or parsing, gives a new empty map. The LinkedHashMap keeps the
     * entries in the order they appear in the JSON.
     */
    public static LinkedHashMap<Long, List<CYSmileMessage>> loadSmileMessages(String spFileName) {
        try {
            String tempSmileMessage = ConfigStore.getInstance("smile_sp_name").getString("smile_sp_name" + spFileName);
            if (!TextUtils.isEmpty(tempSmileMessage)) {
                java.lang.reflect.Type type = new TypeToken<LinkedHashMap<Long, List<CYSmileMessage>>>() {
                }.getType();
                return (LinkedHashMap<Long, List<CYSmileMessage>>) GsonUtils.fromJson(tempSmileMessage, type);
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
            return new LinkedHashMap<>();
        }
        return new LinkedHashMap<>();
    }

}
