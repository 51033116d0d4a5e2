package chatinfo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

/**
 * Binds a ChatInfo to the UPDATE statement of chat_info_table; the last index is the row key.
 */
public final class ChatInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<ChatInfo> {
    public ChatInfoUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE `chat_info_table` SET `chat_info_id` = ?,`chat_sender` = ?,`avatar_url` = ?,`sender_tag` = ?,`draft` = ?,`last_message_content` = ?,`last_message_time` = ?,`last_message_status` = ?,`un_read_count` = ?,`silent` = ?,`un_read_essay_count` = ?,`last_essay_message_content` = ? WHERE `chat_info_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ChatInfo chatInfo) {
        if (chatInfo.getChatInfoId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatInfo.getChatInfoId());
        }
        if (chatInfo.getChatSender() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, chatInfo.getChatSender());
        }
        if (chatInfo.getAvatarUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, chatInfo.getAvatarUrl());
        }
        if (chatInfo.getSenderTag() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, chatInfo.getSenderTag());
        }
        if (chatInfo.getDraft() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, chatInfo.getDraft());
        }
        if (chatInfo.getLastMessageContent() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, chatInfo.getLastMessageContent());
        }
        statement.bindLong(7, chatInfo.getLastMessageTime());
        statement.bindLong(8, chatInfo.getLastMessageStatus());
        statement.bindLong(9, chatInfo.getUnreadCount());
        statement.bindLong(10, chatInfo.isSilent() ? 1 : 0);
        statement.bindLong(11, chatInfo.getUnreadEssayCount());
        if (chatInfo.getLastEssayMessageContent() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, chatInfo.getLastEssayMessageContent());
        }
        if (chatInfo.getChatInfoId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, chatInfo.getChatInfoId());
        }
    }
}
