/*
 * Binds a MessageInfo to an INSERT OR REPLACE into message_info_table for Room's
 * EntityInsertionAdapter, which compiles createQuery's SQL and calls bind for each entity
 * inserted.
 */
package chat.message.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;

public final class MessageInfoInsertAdapter extends EntityInsertionAdapter<MessageInfo> {
  public MessageInfoInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The column order here fixes the parameter indexes used in bind, so adding a column means
    // updating both the list and every index after it.
    return "INSERT OR REPLACE INTO `message_info_table` (`message_info_id`,`message_client_id`,`owner_chat_info_id`,`message_time`,`sender`,`message_content`,`message_content_type`,`message_direction`,`message_status`,`original_conversation_id`,`smile_message_info`,`message_ext_status`,`custom_extra`,`source_ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, MessageInfo value) {
    // String getters that return null are bound as SQL NULL, while long and int getters always get
    // a value through bindLong.
    if(value.getMessageInfoId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1,value.getMessageInfoId());
    }
    stmt.bindLong(2,value.getMessageClientId());
    if(value.getOwnerChatInfoId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3,value.getOwnerChatInfoId());
    }
    stmt.bindLong(4,value.getMessageTime());
    if(value.getSender() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5,value.getSender());
    }
    if(value.getMessageContent() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6,value.getMessageContent());
    }
    // The three int fields are widened to long by bindLong; each is stored as an integer column.
    stmt.bindLong(7,value.getMessageContentType());
    stmt.bindLong(8,value.getMessageDirection());
    stmt.bindLong(9,value.getMessageStatus());
    if(value.getOriginalConversationId() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10,value.getOriginalConversationId());
    }
    if(value.getSmileMessage() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11,value.getSmileMessage());
    }
    if(value.getMessageExtStatus() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12,value.getMessageExtStatus());
    }
    if(value.getCustomExtra() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13,value.getCustomExtra());
    }
    if(value.getSourceExt() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14,value.getSourceExt());
    }
  }
}
