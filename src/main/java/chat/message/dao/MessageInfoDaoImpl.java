/*
 * Implements MessageDao over a Room database, storing MessageInfo rows in message_info_table.
 * Writes go through the insert and update adapters or the pooled delete statements built in the
 * constructor. Reads build a RoomSQLiteQuery, run it through DBUtil, resolve the fourteen column
 * indexes once, and copy each row into a MessageInfo. Every public method first asserts it is not
 * inside a suspending transaction, then wraps its work in beginTransaction and endTransaction,
 * marking success only after the work completes, so a thrown exception makes endTransaction roll
 * back. Pooled statements and queries are handed back in finally blocks, so they return to their
 * pools on both success and failure.
 */
package chat.message.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageInfoDaoImpl implements MessageDao {
  // Shared by every method for transactions and queries, and handed to each adapter and statement
  // so they compile against the same database.
  public final RoomDatabase database;

  // Binds a MessageInfo into an INSERT OR REPLACE, so an insert that conflicts with an existing
  // row replaces that row instead of failing.
  public final MessageInfoInsertAdapter insertAdapter;

  // Finds the row to change by message_info_id and overwrites all fourteen columns.
  public final MessageInfoUpdateAdapter updateAdapter;

  // Pooled delete keyed on owner_chat_info_id; acquire() hands out the compiled statement and
  // release() must follow so it can be reused.
  public final DeleteByOwnerStatement deleteByOwnerStatement;

  // Pooled delete keyed on message_client_id, used with the same acquire and release pairing.
  public final DeleteByClientIdStatement deleteByClientIdStatement;


  // Each adapter and statement is created once here and reused for the life of this DAO, so its
  // SQL is compiled at most once rather than per call.
  public MessageInfoDaoImpl(RoomDatabase database) {
    this.database=database;
    this.insertAdapter=new MessageInfoInsertAdapter(database);
    this.updateAdapter=new MessageInfoUpdateAdapter(database);
    // The delete-all statement is created but never kept.
    new DeleteAllMessagesStatement(database);
    this.deleteByOwnerStatement=new DeleteByOwnerStatement(database);
    this.deleteByClientIdStatement=new DeleteByClientIdStatement(database);
  }

  // Inserts one message in its own transaction; if the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back.
  @Override
  public void insert(final MessageInfo message) {
    // Guards against calling this blocking method while a suspending transaction is active.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(message);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Rewrites the row whose message_info_id equals the message's id; if no row matches, the
  // statement changes nothing and raises no error.
  @Override
  public void update(final MessageInfo message) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter's statement is UPDATE OR ABORT, so a constraint violation throws here and the
      // transaction is left unmarked and rolled back.
      updateAdapter.handle(message);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes every row whose message_client_id equals clientId; zero matches is not an error.
  @Override
  public void deleteByClientId(final long clientId) {
    database.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released only after endTransaction,
    // so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement stmt=deleteByClientIdStatement.acquire();
    // SQLite parameters are 1-based, so the single placeholder is index 1.
    int _argIndex=1;
    stmt.bindLong(_argIndex,clientId);
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByClientIdStatement.release(stmt);
    }
  }

  // Deletes all messages belonging to one chat, matched on owner_chat_info_id.
  @Override
  public void deleteByChatId(final String ownerChatId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt=deleteByOwnerStatement.acquire();
    int _argIndex=1;
    // A null id is bound as SQL NULL; because "= NULL" is never true in SQL, a null id deletes
    // nothing.
    if(ownerChatId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex,ownerChatId);
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release so the statement is not handed back while the
      // transaction that used it is still open.
      database.endTransaction();
      deleteByOwnerStatement.release(stmt);
    }
  }

  // Returns up to 20 messages of one chat, newest first by message_time, or an empty list when
  // none match.
  @Override
  public ArrayList findRecentByChatId(final String chatId) {
    // LIMIT 20 caps the page: with 35 stored messages in the chat, only the 20 with the largest
    // message_time come back.
    final String _sql="SELECT * FROM message_info_table WHERE owner_chat_info_id = ? ORDER BY message_time DESC LIMIT 20";
    // Acquires a pooled query sized for one argument; the inner finally releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql,1);
    int _argIndex=1;
    // A null chatId binds NULL, and since "= NULL" matches no row the result is an empty list.
    if(chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,chatId);
    }
    database.assertNotSuspendingTransaction();
    // A transaction is opened even for this read; success is marked only after every row has been
    // copied.
    database.beginTransaction();
    try {
      // The false argument tells DBUtil not to copy the cursor into memory first, and null means
      // no cancellation signal.
      final Cursor _cursor=DBUtil.query(database,_statement,false,null);
      try {
        // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
        // if the result lacks a column, so a schema that drops or renames one fails here rather
        // than reading the wrong field.
        final int _cursorIndexOfMessageInfoId=CursorUtil.getColumnIndexOrThrow(_cursor,"message_info_id");
        final int _cursorIndexOfMessageClientId=CursorUtil.getColumnIndexOrThrow(_cursor,"message_client_id");
        final int _cursorIndexOfOwnerChatInfoId=CursorUtil.getColumnIndexOrThrow(_cursor,"owner_chat_info_id");
        final int _cursorIndexOfMessageTime=CursorUtil.getColumnIndexOrThrow(_cursor,"message_time");
        final int _cursorIndexOfSender=CursorUtil.getColumnIndexOrThrow(_cursor,"sender");
        final int _cursorIndexOfMessageContent=CursorUtil.getColumnIndexOrThrow(_cursor,"message_content");
        final int _cursorIndexOfMessageContentType=CursorUtil.getColumnIndexOrThrow(_cursor,"message_content_type");
        final int _cursorIndexOfMessageDirection=CursorUtil.getColumnIndexOrThrow(_cursor,"message_direction");
        final int _cursorIndexOfMessageStatus=CursorUtil.getColumnIndexOrThrow(_cursor,"message_status");
        final int _cursorIndexOfOriginalConversationId=CursorUtil.getColumnIndexOrThrow(_cursor,"original_conversation_id");
        final int _cursorIndexOfSmileMessage=CursorUtil.getColumnIndexOrThrow(_cursor,"smile_message_info");
        final int _cursorIndexOfMessageExtStatus=CursorUtil.getColumnIndexOrThrow(_cursor,"message_ext_status");
        final int _cursorIndexOfCustomExtra=CursorUtil.getColumnIndexOrThrow(_cursor,"custom_extra");
        final int _cursorIndexOfSourceExt=CursorUtil.getColumnIndexOrThrow(_cursor,"source_ext");
        // Presized to the row count, which the LIMIT keeps at 20 or fewer.
        final ArrayList<MessageInfo> _result=new ArrayList<MessageInfo>(_cursor.getCount());
        // The cursor starts before the first row, so the loop visits each row once and runs zero
        // times on an empty result.
        while(_cursor.moveToNext()) {
          final MessageInfo _item;
          final String _tmpMessageInfoId;
          // String columns are checked with isNull so an SQL NULL becomes a Java null rather than
          // depending on what getString returns for it.
          if(_cursor.isNull(_cursorIndexOfMessageInfoId)) {
            _tmpMessageInfoId=null;
          } else {
            _tmpMessageInfoId=_cursor.getString(_cursorIndexOfMessageInfoId);
          }
          // The MessageInfo is built from its id, then the other thirteen columns are set one by
          // one.
          _item=new MessageInfo(_tmpMessageInfoId);
          final long _tmpMessageClientId;
          // Numeric columns are read with primitive getters and no null check, since a long or int
          // field cannot hold null.
          _tmpMessageClientId=_cursor.getLong(_cursorIndexOfMessageClientId);
          _item.setMessageClientId(_tmpMessageClientId);
          final String _tmpOwnerChatInfoId;
          if(_cursor.isNull(_cursorIndexOfOwnerChatInfoId)) {
            _tmpOwnerChatInfoId=null;
          } else {
            _tmpOwnerChatInfoId=_cursor.getString(_cursorIndexOfOwnerChatInfoId);
          }
          _item.setOwnerChatInfoId(_tmpOwnerChatInfoId);
          final long _tmpMessageTime;
          _tmpMessageTime=_cursor.getLong(_cursorIndexOfMessageTime);
          _item.setMessageTime(_tmpMessageTime);
          final String _tmpSender;
          if(_cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender=null;
          } else {
            _tmpSender=_cursor.getString(_cursorIndexOfSender);
          }
          _item.setSender(_tmpSender);
          final String _tmpMessageContent;
          if(_cursor.isNull(_cursorIndexOfMessageContent)) {
            _tmpMessageContent=null;
          } else {
            _tmpMessageContent=_cursor.getString(_cursorIndexOfMessageContent);
          }
          _item.setMessageContent(_tmpMessageContent);
          final int _tmpMessageContentType;
          // Content type, direction and status are stored as integers and read back with getInt.
          _tmpMessageContentType=_cursor.getInt(_cursorIndexOfMessageContentType);
          _item.setMessageContentType(_tmpMessageContentType);
          final int _tmpMessageDirection;
          _tmpMessageDirection=_cursor.getInt(_cursorIndexOfMessageDirection);
          _item.setMessageDirection(_tmpMessageDirection);
          final int _tmpMessageStatus;
          _tmpMessageStatus=_cursor.getInt(_cursorIndexOfMessageStatus);
          _item.setMessageStatus(_tmpMessageStatus);
          final String _tmpOriginalConversationId;
          if(_cursor.isNull(_cursorIndexOfOriginalConversationId)) {
            _tmpOriginalConversationId=null;
          } else {
            _tmpOriginalConversationId=_cursor.getString(_cursorIndexOfOriginalConversationId);
          }
          _item.setOriginalConversationId(_tmpOriginalConversationId);
          final String _tmpSmileMessage;
          // The smile_message_info column feeds the smileMessage property; the names differ, so a
          // rename must change both sides.
          if(_cursor.isNull(_cursorIndexOfSmileMessage)) {
            _tmpSmileMessage=null;
          } else {
            _tmpSmileMessage=_cursor.getString(_cursorIndexOfSmileMessage);
          }
          _item.setSmileMessage(_tmpSmileMessage);
          final String _tmpMessageExtStatus;
          if(_cursor.isNull(_cursorIndexOfMessageExtStatus)) {
            _tmpMessageExtStatus=null;
          } else {
            _tmpMessageExtStatus=_cursor.getString(_cursorIndexOfMessageExtStatus);
          }
          _item.setMessageExtStatus(_tmpMessageExtStatus);
          final String _tmpCustomExtra;
          if(_cursor.isNull(_cursorIndexOfCustomExtra)) {
            _tmpCustomExtra=null;
          } else {
            _tmpCustomExtra=_cursor.getString(_cursorIndexOfCustomExtra);
          }
          _item.setCustomExtra(_tmpCustomExtra);
          final String _tmpSourceExt;
          if(_cursor.isNull(_cursorIndexOfSourceExt)) {
            _tmpSourceExt=null;
          } else {
            _tmpSourceExt=_cursor.getString(_cursorIndexOfSourceExt);
          }
          _item.setSourceExt(_tmpSourceExt);
          _result.add(_item);
        }
        // Marked successful before returning; the finally blocks still close the cursor and
        // release the query, and endTransaction then commits.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  // Pages backwards through one chat: returns up to 20 messages with message_time strictly below
  // timestamp, newest first. For a page whose oldest message has time 1000, calling again with
  // 1000 returns the next older page, because the strict "<" leaves out the message at 1000
  // itself.
  @Override
  public ArrayList findRecentBefore(final long timestamp, final String ownerId) {
    final String _sql="SELECT * FROM message_info_table WHERE owner_chat_info_id = ? and message_time < ? ORDER BY message_time DESC LIMIT 20";
    // Sized for two arguments, matching the two placeholders in the SQL.
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql,2);
    // Arguments follow the placeholder order in the SQL: owner id at index 1, timestamp at index
    // 2; swapping them would compare the id with message_time.
    int _argIndex=1;
    // A null ownerId binds NULL, which matches no row, so the result is empty.
    if(ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,ownerId);
    }
    _argIndex=2;
    _statement.bindLong(_argIndex,timestamp);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same DBUtil call as findRecentByChatId: no in-memory copy and no cancellation signal.
      final Cursor _cursor=DBUtil.query(database,_statement,false,null);
      try {
        final int _cursorIndexOfMessageInfoId=CursorUtil.getColumnIndexOrThrow(_cursor,"message_info_id");
        final int _cursorIndexOfMessageClientId=CursorUtil.getColumnIndexOrThrow(_cursor,"message_client_id");
        final int _cursorIndexOfOwnerChatInfoId=CursorUtil.getColumnIndexOrThrow(_cursor,"owner_chat_info_id");
        final int _cursorIndexOfMessageTime=CursorUtil.getColumnIndexOrThrow(_cursor,"message_time");
        final int _cursorIndexOfSender=CursorUtil.getColumnIndexOrThrow(_cursor,"sender");
        final int _cursorIndexOfMessageContent=CursorUtil.getColumnIndexOrThrow(_cursor,"message_content");
        final int _cursorIndexOfMessageContentType=CursorUtil.getColumnIndexOrThrow(_cursor,"message_content_type");
        final int _cursorIndexOfMessageDirection=CursorUtil.getColumnIndexOrThrow(_cursor,"message_direction");
        final int _cursorIndexOfMessageStatus=CursorUtil.getColumnIndexOrThrow(_cursor,"message_status");
        final int _cursorIndexOfOriginalConversationId=CursorUtil.getColumnIndexOrThrow(_cursor,"original_conversation_id");
        final int _cursorIndexOfSmileMessage=CursorUtil.getColumnIndexOrThrow(_cursor,"smile_message_info");
        final int _cursorIndexOfMessageExtStatus=CursorUtil.getColumnIndexOrThrow(_cursor,"message_ext_status");
        final int _cursorIndexOfCustomExtra=CursorUtil.getColumnIndexOrThrow(_cursor,"custom_extra");
        final int _cursorIndexOfSourceExt=CursorUtil.getColumnIndexOrThrow(_cursor,"source_ext");
        // Row mapping below is the same as in findRecentByChatId, column for column.
        final ArrayList<MessageInfo> _result=new ArrayList<MessageInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MessageInfo _item;
          final String _tmpMessageInfoId;
          if(_cursor.isNull(_cursorIndexOfMessageInfoId)) {
            _tmpMessageInfoId=null;
          } else {
            _tmpMessageInfoId=_cursor.getString(_cursorIndexOfMessageInfoId);
          }
          _item=new MessageInfo(_tmpMessageInfoId);
          final long _tmpMessageClientId;
          _tmpMessageClientId=_cursor.getLong(_cursorIndexOfMessageClientId);
          _item.setMessageClientId(_tmpMessageClientId);
          final String _tmpOwnerChatInfoId;
          if(_cursor.isNull(_cursorIndexOfOwnerChatInfoId)) {
            _tmpOwnerChatInfoId=null;
          } else {
            _tmpOwnerChatInfoId=_cursor.getString(_cursorIndexOfOwnerChatInfoId);
          }
          _item.setOwnerChatInfoId(_tmpOwnerChatInfoId);
          final long _tmpMessageTime;
          _tmpMessageTime=_cursor.getLong(_cursorIndexOfMessageTime);
          _item.setMessageTime(_tmpMessageTime);
          final String _tmpSender;
          if(_cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender=null;
          } else {
            _tmpSender=_cursor.getString(_cursorIndexOfSender);
          }
          _item.setSender(_tmpSender);
          final String _tmpMessageContent;
          if(_cursor.isNull(_cursorIndexOfMessageContent)) {
            _tmpMessageContent=null;
          } else {
            _tmpMessageContent=_cursor.getString(_cursorIndexOfMessageContent);
          }
          _item.setMessageContent(_tmpMessageContent);
          final int _tmpMessageContentType;
          _tmpMessageContentType=_cursor.getInt(_cursorIndexOfMessageContentType);
          _item.setMessageContentType(_tmpMessageContentType);
          final int _tmpMessageDirection;
          _tmpMessageDirection=_cursor.getInt(_cursorIndexOfMessageDirection);
          _item.setMessageDirection(_tmpMessageDirection);
          final int _tmpMessageStatus;
          _tmpMessageStatus=_cursor.getInt(_cursorIndexOfMessageStatus);
          _item.setMessageStatus(_tmpMessageStatus);
          final String _tmpOriginalConversationId;
          if(_cursor.isNull(_cursorIndexOfOriginalConversationId)) {
            _tmpOriginalConversationId=null;
          } else {
            _tmpOriginalConversationId=_cursor.getString(_cursorIndexOfOriginalConversationId);
          }
          _item.setOriginalConversationId(_tmpOriginalConversationId);
          final String _tmpSmileMessage;
          if(_cursor.isNull(_cursorIndexOfSmileMessage)) {
            _tmpSmileMessage=null;
          } else {
            _tmpSmileMessage=_cursor.getString(_cursorIndexOfSmileMessage);
          }
          _item.setSmileMessage(_tmpSmileMessage);
          final String _tmpMessageExtStatus;
          if(_cursor.isNull(_cursorIndexOfMessageExtStatus)) {
            _tmpMessageExtStatus=null;
          } else {
            _tmpMessageExtStatus=_cursor.getString(_cursorIndexOfMessageExtStatus);
          }
          _item.setMessageExtStatus(_tmpMessageExtStatus);
          final String _tmpCustomExtra;
          if(_cursor.isNull(_cursorIndexOfCustomExtra)) {
            _tmpCustomExtra=null;
          } else {
            _tmpCustomExtra=_cursor.getString(_cursorIndexOfCustomExtra);
          }
          _item.setCustomExtra(_tmpCustomExtra);
          final String _tmpSourceExt;
          if(_cursor.isNull(_cursorIndexOfSourceExt)) {
            _tmpSourceExt=null;
          } else {
            _tmpSourceExt=_cursor.getString(_cursorIndexOfSourceExt);
          }
          _item.setSourceExt(_tmpSourceExt);
          _result.add(_item);
        }
        // Success is marked only after the whole page is built; an exception while mapping leaves
        // it unmarked and endTransaction rolls back.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  // Returns the message with the given message_info_id, or null when no row matches or the id is
  // null.
  @Override
  public MessageInfo findById(final String messageInfoId) {
    final String _sql="SELECT * FROM message_info_table WHERE message_info_id = ?";
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql,1);
    int _argIndex=1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if(messageInfoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,messageInfoId);
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor=DBUtil.query(database,_statement,false,null);
      try {
        final int _cursorIndexOfMessageInfoId=CursorUtil.getColumnIndexOrThrow(_cursor,"message_info_id");
        final int _cursorIndexOfMessageClientId=CursorUtil.getColumnIndexOrThrow(_cursor,"message_client_id");
        final int _cursorIndexOfOwnerChatInfoId=CursorUtil.getColumnIndexOrThrow(_cursor,"owner_chat_info_id");
        final int _cursorIndexOfMessageTime=CursorUtil.getColumnIndexOrThrow(_cursor,"message_time");
        final int _cursorIndexOfSender=CursorUtil.getColumnIndexOrThrow(_cursor,"sender");
        final int _cursorIndexOfMessageContent=CursorUtil.getColumnIndexOrThrow(_cursor,"message_content");
        final int _cursorIndexOfMessageContentType=CursorUtil.getColumnIndexOrThrow(_cursor,"message_content_type");
        final int _cursorIndexOfMessageDirection=CursorUtil.getColumnIndexOrThrow(_cursor,"message_direction");
        final int _cursorIndexOfMessageStatus=CursorUtil.getColumnIndexOrThrow(_cursor,"message_status");
        final int _cursorIndexOfOriginalConversationId=CursorUtil.getColumnIndexOrThrow(_cursor,"original_conversation_id");
        final int _cursorIndexOfSmileMessage=CursorUtil.getColumnIndexOrThrow(_cursor,"smile_message_info");
        final int _cursorIndexOfMessageExtStatus=CursorUtil.getColumnIndexOrThrow(_cursor,"message_ext_status");
        final int _cursorIndexOfCustomExtra=CursorUtil.getColumnIndexOrThrow(_cursor,"custom_extra");
        final int _cursorIndexOfSourceExt=CursorUtil.getColumnIndexOrThrow(_cursor,"source_ext");
        final MessageInfo _result;
        // Only the first row is read; moveToFirst returns false on an empty result, which leads to
        // a null return.
        if(_cursor.moveToFirst()) {
          final String _tmpMessageInfoId;
          if(_cursor.isNull(_cursorIndexOfMessageInfoId)) {
            _tmpMessageInfoId=null;
          } else {
            _tmpMessageInfoId=_cursor.getString(_cursorIndexOfMessageInfoId);
          }
          // Fields are copied in the same order and with the same null handling as the list
          // queries.
          _result=new MessageInfo(_tmpMessageInfoId);
          final long _tmpMessageClientId;
          _tmpMessageClientId=_cursor.getLong(_cursorIndexOfMessageClientId);
          _result.setMessageClientId(_tmpMessageClientId);
          final String _tmpOwnerChatInfoId;
          if(_cursor.isNull(_cursorIndexOfOwnerChatInfoId)) {
            _tmpOwnerChatInfoId=null;
          } else {
            _tmpOwnerChatInfoId=_cursor.getString(_cursorIndexOfOwnerChatInfoId);
          }
          _result.setOwnerChatInfoId(_tmpOwnerChatInfoId);
          final long _tmpMessageTime;
          _tmpMessageTime=_cursor.getLong(_cursorIndexOfMessageTime);
          _result.setMessageTime(_tmpMessageTime);
          final String _tmpSender;
          if(_cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender=null;
          } else {
            _tmpSender=_cursor.getString(_cursorIndexOfSender);
          }
          _result.setSender(_tmpSender);
          final String _tmpMessageContent;
          if(_cursor.isNull(_cursorIndexOfMessageContent)) {
            _tmpMessageContent=null;
          } else {
            _tmpMessageContent=_cursor.getString(_cursorIndexOfMessageContent);
          }
          _result.setMessageContent(_tmpMessageContent);
          final int _tmpMessageContentType;
          _tmpMessageContentType=_cursor.getInt(_cursorIndexOfMessageContentType);
          _result.setMessageContentType(_tmpMessageContentType);
          final int _tmpMessageDirection;
          _tmpMessageDirection=_cursor.getInt(_cursorIndexOfMessageDirection);
          _result.setMessageDirection(_tmpMessageDirection);
          final int _tmpMessageStatus;
          _tmpMessageStatus=_cursor.getInt(_cursorIndexOfMessageStatus);
          _result.setMessageStatus(_tmpMessageStatus);
          final String _tmpOriginalConversationId;
          if(_cursor.isNull(_cursorIndexOfOriginalConversationId)) {
            _tmpOriginalConversationId=null;
          } else {
            _tmpOriginalConversationId=_cursor.getString(_cursorIndexOfOriginalConversationId);
          }
          _result.setOriginalConversationId(_tmpOriginalConversationId);
          final String _tmpSmileMessage;
          if(_cursor.isNull(_cursorIndexOfSmileMessage)) {
            _tmpSmileMessage=null;
          } else {
            _tmpSmileMessage=_cursor.getString(_cursorIndexOfSmileMessage);
          }
          _result.setSmileMessage(_tmpSmileMessage);
          final String _tmpMessageExtStatus;
          if(_cursor.isNull(_cursorIndexOfMessageExtStatus)) {
            _tmpMessageExtStatus=null;
          } else {
            _tmpMessageExtStatus=_cursor.getString(_cursorIndexOfMessageExtStatus);
          }
          _result.setMessageExtStatus(_tmpMessageExtStatus);
          final String _tmpCustomExtra;
          if(_cursor.isNull(_cursorIndexOfCustomExtra)) {
            _tmpCustomExtra=null;
          } else {
            _tmpCustomExtra=_cursor.getString(_cursorIndexOfCustomExtra);
          }
          _result.setCustomExtra(_tmpCustomExtra);
          final String _tmpSourceExt;
          if(_cursor.isNull(_cursorIndexOfSourceExt)) {
            _tmpSourceExt=null;
          } else {
            _tmpSourceExt=_cursor.getString(_cursorIndexOfSourceExt);
          }
          _result.setSourceExt(_tmpSourceExt);
        } else {
          _result=null;
        }
        // Marked successful whether or not a row was found, since an empty lookup is not a
        // failure.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  // Looks up by message_client_id; if several rows share that id, only the first row the cursor
  // returns is mapped, and which one that is is not fixed because the query has no ORDER BY.
  @Override
  public MessageInfo findByClientId(final long clientId) {
    final String _sql="SELECT * FROM message_info_table WHERE message_client_id = ?";
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql,1);
    int _argIndex=1;
    // The long is bound directly, so unlike the string lookups there is no null case.
    _statement.bindLong(_argIndex,clientId);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor=DBUtil.query(database,_statement,false,null);
      try {
        final int _cursorIndexOfMessageInfoId=CursorUtil.getColumnIndexOrThrow(_cursor,"message_info_id");
        final int _cursorIndexOfMessageClientId=CursorUtil.getColumnIndexOrThrow(_cursor,"message_client_id");
        final int _cursorIndexOfOwnerChatInfoId=CursorUtil.getColumnIndexOrThrow(_cursor,"owner_chat_info_id");
        final int _cursorIndexOfMessageTime=CursorUtil.getColumnIndexOrThrow(_cursor,"message_time");
        final int _cursorIndexOfSender=CursorUtil.getColumnIndexOrThrow(_cursor,"sender");
        final int _cursorIndexOfMessageContent=CursorUtil.getColumnIndexOrThrow(_cursor,"message_content");
        final int _cursorIndexOfMessageContentType=CursorUtil.getColumnIndexOrThrow(_cursor,"message_content_type");
        final int _cursorIndexOfMessageDirection=CursorUtil.getColumnIndexOrThrow(_cursor,"message_direction");
        final int _cursorIndexOfMessageStatus=CursorUtil.getColumnIndexOrThrow(_cursor,"message_status");
        final int _cursorIndexOfOriginalConversationId=CursorUtil.getColumnIndexOrThrow(_cursor,"original_conversation_id");
        final int _cursorIndexOfSmileMessage=CursorUtil.getColumnIndexOrThrow(_cursor,"smile_message_info");
        final int _cursorIndexOfMessageExtStatus=CursorUtil.getColumnIndexOrThrow(_cursor,"message_ext_status");
        final int _cursorIndexOfCustomExtra=CursorUtil.getColumnIndexOrThrow(_cursor,"custom_extra");
        final int _cursorIndexOfSourceExt=CursorUtil.getColumnIndexOrThrow(_cursor,"source_ext");
        final MessageInfo _result;
        // An empty result skips the mapping and the method returns null.
        if(_cursor.moveToFirst()) {
          final String _tmpMessageInfoId;
          if(_cursor.isNull(_cursorIndexOfMessageInfoId)) {
            _tmpMessageInfoId=null;
          } else {
            _tmpMessageInfoId=_cursor.getString(_cursorIndexOfMessageInfoId);
          }
          _result=new MessageInfo(_tmpMessageInfoId);
          final long _tmpMessageClientId;
          _tmpMessageClientId=_cursor.getLong(_cursorIndexOfMessageClientId);
          _result.setMessageClientId(_tmpMessageClientId);
          final String _tmpOwnerChatInfoId;
          if(_cursor.isNull(_cursorIndexOfOwnerChatInfoId)) {
            _tmpOwnerChatInfoId=null;
          } else {
            _tmpOwnerChatInfoId=_cursor.getString(_cursorIndexOfOwnerChatInfoId);
          }
          _result.setOwnerChatInfoId(_tmpOwnerChatInfoId);
          final long _tmpMessageTime;
          _tmpMessageTime=_cursor.getLong(_cursorIndexOfMessageTime);
          _result.setMessageTime(_tmpMessageTime);
          final String _tmpSender;
          if(_cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender=null;
          } else {
            _tmpSender=_cursor.getString(_cursorIndexOfSender);
          }
          _result.setSender(_tmpSender);
          final String _tmpMessageContent;
          if(_cursor.isNull(_cursorIndexOfMessageContent)) {
            _tmpMessageContent=null;
          } else {
            _tmpMessageContent=_cursor.getString(_cursorIndexOfMessageContent);
          }
          _result.setMessageContent(_tmpMessageContent);
          final int _tmpMessageContentType;
          _tmpMessageContentType=_cursor.getInt(_cursorIndexOfMessageContentType);
          _result.setMessageContentType(_tmpMessageContentType);
          final int _tmpMessageDirection;
          _tmpMessageDirection=_cursor.getInt(_cursorIndexOfMessageDirection);
          _result.setMessageDirection(_tmpMessageDirection);
          final int _tmpMessageStatus;
          _tmpMessageStatus=_cursor.getInt(_cursorIndexOfMessageStatus);
          _result.setMessageStatus(_tmpMessageStatus);
          final String _tmpOriginalConversationId;
          if(_cursor.isNull(_cursorIndexOfOriginalConversationId)) {
            _tmpOriginalConversationId=null;
          } else {
            _tmpOriginalConversationId=_cursor.getString(_cursorIndexOfOriginalConversationId);
          }
          _result.setOriginalConversationId(_tmpOriginalConversationId);
          final String _tmpSmileMessage;
          if(_cursor.isNull(_cursorIndexOfSmileMessage)) {
            _tmpSmileMessage=null;
          } else {
            _tmpSmileMessage=_cursor.getString(_cursorIndexOfSmileMessage);
          }
          _result.setSmileMessage(_tmpSmileMessage);
          final String _tmpMessageExtStatus;
          if(_cursor.isNull(_cursorIndexOfMessageExtStatus)) {
            _tmpMessageExtStatus=null;
          } else {
            _tmpMessageExtStatus=_cursor.getString(_cursorIndexOfMessageExtStatus);
          }
          _result.setMessageExtStatus(_tmpMessageExtStatus);
          final String _tmpCustomExtra;
          if(_cursor.isNull(_cursorIndexOfCustomExtra)) {
            _tmpCustomExtra=null;
          } else {
            _tmpCustomExtra=_cursor.getString(_cursorIndexOfCustomExtra);
          }
          _result.setCustomExtra(_tmpCustomExtra);
          final String _tmpSourceExt;
          if(_cursor.isNull(_cursorIndexOfSourceExt)) {
            _tmpSourceExt=null;
          } else {
            _tmpSourceExt=_cursor.getString(_cursorIndexOfSourceExt);
          }
          _result.setSourceExt(_tmpSourceExt);
        } else {
          _result=null;
        }
        // Marked successful before returning; the cursor and query are released in the inner
        // finally before the outer finally ends the transaction.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }
}
