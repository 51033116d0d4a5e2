/*
 * Gives Room the UPDATE statement for chat_info_table. Placeholders 1 to 12 set every column, and
 * placeholder 13 in the WHERE clause picks the row by chat_info_id.
 */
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
        // The shared helper fills indexes 1 to 12. The id is then bound again at 13, so the row is
        // found by the same id it is set to.
        ChatInfoInsertAdapter.bindColumns(statement, chatInfo);
        if (chatInfo.getChatInfoId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, chatInfo.getChatInfoId());
        }
    }
}
