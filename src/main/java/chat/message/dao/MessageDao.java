/*
 * A Room data access interface for the message table. It inserts or replaces and updates a
 * MessageInfo, deletes by client id or by chat, and loads single messages or pages of twenty for a
 * chat, newest first.
 */
package chat.message.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;

import java.util.ArrayList;

@Dao
public interface MessageDao {

    /**
     * With REPLACE, inserting a row whose key already exists deletes the old row and writes the
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert (MessageInfo messageInfo);

    @Update
    void update (MessageInfo messageInfo);

    @Query("DELETE FROM message_info_table WHERE message_client_id = :clientId")
    void deleteByClientId (long clientId);

    @Query("DELETE FROM message_info_table WHERE owner_chat_info_id = :chatId")
    void deleteByChatId (String chatId);

    /**
     * Returns null when no row has this client id.
     */
    @Query("SELECT * FROM message_info_table WHERE message_client_id = :clientId")
    @Transaction
    MessageInfo findByClientId (long clientId);

    @Query("SELECT * FROM message_info_table WHERE message_info_id = :messageInfoId")
    @Transaction
    MessageInfo findById (String messageInfoId);

    /**
     * Returns the twenty newest messages of a chat, newest first, or an empty list if the chat has
     * none.
     */
    @Query("SELECT * FROM message_info_table WHERE owner_chat_info_id = :chatId ORDER BY message_time DESC LIMIT 20")
    @Transaction
    ArrayList<MessageInfo> findRecentByChatId (String chatId);

    /**
     * Pages backwards: pass the oldest message_time already loaded to get the next twenty older
     * messages. The strict less-than skips messages that share that exact time.
     */
    @Query("SELECT * FROM message_info_table WHERE owner_chat_info_id = :chatId and message_time < :time ORDER BY message_time DESC LIMIT 20")
    @Transaction
    ArrayList<MessageInfo> findRecentBefore (long time, String chatId);
}
