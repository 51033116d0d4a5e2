/*
 * Gives Room the INSERT OR REPLACE statement for chat_info_table and binds a ChatInfo's twelve
 * fields to it. The binding lives in a static helper so the update adapter can reuse the same
 * layout for indexes 1 to 12 and then add its key.
 */
package chatinfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

/**
 * Binds a ChatInfo to the INSERT OR REPLACE statement of chat_info_table, column n to index n.
 */
public final class ChatInfoInsertAdapter extends EntityInsertionAdapter<ChatInfo> {
    public ChatInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The column list order sets the placeholder indexes bindColumns uses: for example, 7 is
        // last_message_time, 10 is silent and 12 is last_essay_message_content.
        return "INSERT OR REPLACE INTO `chat_info_table` (`chat_info_id`,`chat_sender`,`avatar_url`,`sender_tag`,`draft`,`last_message_content`,`last_message_time`,`last_message_status`,`un_read_count`,`silent`,`un_read_essay_count`,`last_essay_message_content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ChatInfo chatInfo) {
        bindColumns(statement, chatInfo);
    }

    /** Binds the twelve columns to indexes 1 to 12; the update statement binds them the same way. */
    static void bindColumns(SupportSQLiteStatement statement, ChatInfo chatInfo) {
        // Each text field binds SQL NULL when its getter returns null, because bindString does not
        // accept null.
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
        // Numeric fields are bound as longs with no null case. silent is stored as 1 or 0, which
        // queryAll turns back into a boolean with != 0.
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
    }
}
