/*
 * Implements ChatInfoDao on a RoomDatabase by hand. saveChat and updateChat each run their adapter
 * inside their own transaction. queryAll runs a plain SELECT and builds one ChatInfo per row,
 * finding columns by name, so the table's column order does not matter.
 */
package chatinfo;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads chat_info_table rows into ChatInfo, column by name.
 */
public final class ChatInfoDaoImpl implements ChatInfoDao {

    public final RoomDatabase database;
    /**
     * Both adapters are built once per DAO, against the same database.
     */
    public final ChatInfoInsertAdapter insertAdapter;
    public final ChatInfoUpdateAdapter updateAdapter;

    public ChatInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ChatInfoInsertAdapter(database);
        this.updateAdapter = new ChatInfoUpdateAdapter(database);
    }

    @Override
    public void saveChat(ChatInfo chatInfo) {
        // Room refuses the call inside a suspending transaction. The write commits only if
        // setTransactionSuccessful is reached; if insert throws, endTransaction in the finally
        // block rolls it back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(chatInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateChat(ChatInfo chatInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the UPDATE for this object's chat_info_id. If no stored row has that id,
            // nothing changes and no row is added.
            updateAdapter.handle(chatInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ChatInfo> queryAll() {
        // Takes no bind arguments. The query object comes from Room's pool and must be released,
        // which the finally block does after closing the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_info_table", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // A missing column fails here at once with IllegalArgumentException, rather than later
            // reading the wrong data.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "chat_info_id");
            int sender = CursorUtil.getColumnIndexOrThrow(cursor, "chat_sender");
            int avatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
            int tag = CursorUtil.getColumnIndexOrThrow(cursor, "sender_tag");
            int draft = CursorUtil.getColumnIndexOrThrow(cursor, "draft");
            int content = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_content");
            int time = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_time");
            int status = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_status");
            int unread = CursorUtil.getColumnIndexOrThrow(cursor, "un_read_count");
            int silent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
            int essayCount = CursorUtil.getColumnIndexOrThrow(cursor, "un_read_essay_count");
            int essayContent = CursorUtil.getColumnIndexOrThrow(cursor, "last_essay_message_content");
            List<ChatInfo> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // chat_info_id is read without a null check, unlike the text columns after it.
                ChatInfo chatInfo = new ChatInfo(cursor.getString(id));
                chatInfo.setChatSender(cursor.isNull(sender) ? null : cursor.getString(sender));
                chatInfo.setAvatarUrl(cursor.isNull(avatar) ? null : cursor.getString(avatar));
                chatInfo.setSenderTag(cursor.isNull(tag) ? null : cursor.getString(tag));
                chatInfo.setDraft(cursor.isNull(draft) ? null : cursor.getString(draft));
                chatInfo.setLastMessageContent(cursor.isNull(content) ? null : cursor.getString(content));
                // The numeric columns have no null check, so a SQL NULL reads as 0. silent becomes
                // true for any non-zero integer.
                chatInfo.setLastMessageTime(cursor.getLong(time));
                chatInfo.setLastMessageStatus(cursor.getInt(status));
                chatInfo.setUnreadCount(cursor.getInt(unread));
                chatInfo.setSilent(cursor.getInt(silent) != 0);
                chatInfo.setUnreadEssayCount(cursor.getInt(essayCount));
                chatInfo.setLastEssayMessageContent(cursor.isNull(essayContent) ? null : cursor.getString(essayContent));
                list.add(chatInfo);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
