package chatinfo;

import androidx.room.Dao;
import androidx.room.Query;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import java.util.List;

/**
 * The stored chat list rows (chat_info_table).
 */
@Dao
public interface ChatInfoDao {
    @Query("SELECT * FROM chat_info_table")
    List<ChatInfo> queryAll();
}
