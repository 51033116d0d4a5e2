package chatinfo;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import java.util.List;

/**
 * The stored chat list rows (chat_info_table).
 */
@Dao
public interface ChatInfoDao {
    @Query("SELECT * FROM chat_info_table")
    List<ChatInfo> queryAll();

    /** REPLACE: a row with the same chat_info_id is overwritten. */
    @Insert(onConflict = 1)
    void saveChat(ChatInfo chatInfo);

    @Update(onConflict = 1)
    void updateChat(ChatInfo chatInfo);
}
