/*
 * Persists chat conversations and emoji message records through greenDAO, using the DaoSession
 * that DatabaseManager hands out and skipping the work whenever that session is null. Conversation
 * writes, deletes and single emoji inserts are posted to the Handler given to the constructor, so
 * they run later on that handler's thread in posting order. The query methods, the batch emoji
 * insert and insertOrReplaceConversations run on the caller's thread. In custom service mode only
 * conversations of the Official type are written, and emoji records are read back de-duplicated
 * and grouped by master id.
 */
package com.belrebex.base.db.manager;

import android.database.Cursor;
import android.os.Handler;

import packet.model.AccountPacket;

import com.belrebex.base.db.entity.DbConversation;
import com.belrebex.base.db.entity.EmojiMessageEntity;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.generator.DbConversationDao;
import com.belrebex.base.db.generator.EmojiMessageEntityDao;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DbConversationManager {
    public static final String TAG = "DbConversationManager";

    /**
     * Queue for writes: its looper thread runs each posted task one at a time, in the order they
     * were posted.
     */
    private Handler mHandler;

    public DbConversationManager(Handler handler) {
        mHandler = handler;
    }

    /**
     * Upserts one conversation by its primary key. A null conversation is dropped before anything
     * is posted, and so is a non-Official one in custom service mode.
     */
    public void refresh(final ConversationImpl conversation) {
        if (conversation == null) return;
       if (CYClient.getInstance().isCustomServiceB()) {
           // The stored type is an int, so it is compared with the ordinal of the Official enum
           // constant.
           if (conversation.getConversationType() != CYConversation.CYConversationType.Official.ordinal()) {
               return;
           }
        }
        
        // getFromDb is called inside the task, so the row written reflects the conversation's
        // fields when the handler runs the task, not when refresh was called.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ImLog.w(TAG, "refresh cid:" + conversation.getCid() + " name:" + conversation.getName() + " type:" + conversation.getConversationType() + " isMute:" + conversation.isMute());

                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDbConversationDao().insertOrReplace(conversation.getFromDb());
                }
            }
        });
    }

    /**
     * Upserts a batch of conversations in one transaction. Unlike the single-item refresh, each
     * conversation is converted to a DbConversation on the caller's thread before posting, so the
     * rows are a snapshot taken at call time.
     */
    public void refresh(List<ConversationImpl> list) {
        // In custom service mode only official conversations are stored
        List<ConversationImpl> filterList = new ArrayList<>();
        if (CYClient.getInstance().isCustomServiceB()) {
            for (ConversationImpl conv : list) {
                if (conv.getConversationType() == CYConversation.CYConversationType.Official.ordinal()) {
                    filterList.add(conv);
                }
            }
            // If filtering leaves nothing, no task is posted.
            if (filterList.size() == 0) {
                return;
            }
        } else {
            filterList = list;
        }

        if (filterList == null || filterList.size() == 0) return;

        List<DbConversation> dbConversations = new ArrayList<>();
        for (ConversationImpl conversation : filterList) {
            DbConversation dbConversation = conversation.getFromDb();
            dbConversations.add(dbConversation);
        }



        // The write reuses the static batch method, so it runs on the handler's thread rather than
        // the caller's.
        mHandler.post(() -> insertOrReplaceConversations(dbConversations));
    }
    
    /**
     * Runs on the calling thread, not through the handler. It logs one line per row (cid, name,
     * type), then writes all rows in a single transaction, replacing rows whose key already
     * exists. An empty list or a null session does nothing.
     */
    public static void insertOrReplaceConversations(List<DbConversation> list) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null && list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            
            for (DbConversation dbConversation : list) {
                builder.append("cid:");
                builder.append(dbConversation.getCid());
                builder.append(" name:");
                builder.append(dbConversation.getName());
                builder.append(" type:");
                builder.append(dbConversation.getConversationType());
                builder.append("\r\n");
            }
            
            ImLog.w(TAG, "refresh list size:" + list.size() + " content:\r\n" + builder.toString());
            
            daoSession.getDbConversationDao().insertOrReplaceInTx(list);
        }
    }

    /**
     * Removes the conversation row whose primary key is cid; a key with no row deletes nothing.
     */
    public void delete(final String cid) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    ImLog.w(TAG, "delete cid:" + cid);
                    daoSession.getDbConversationDao().deleteByKey(cid);
                }

            }
        });
    }

    /**
     * Clears the whole conversation table on the handler's thread.
     */
    public void deleteAll() {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    ImLog.w(TAG, "deleteAll");
                    daoSession.getDbConversationDao().deleteAll();
                }
            }
        });
    }

    /**
     * Loads every stored conversation, newest LastModifyTime first, and wraps each in a
     * ConversationImpl. It returns null rather than an empty list when there is no session or no
     * rows, so callers must check for null.
     */
    public List<ConversationImpl> query() {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        ImLog.w(TAG, "session:" + daoSession);
        List<ConversationImpl> list = null;
        if (daoSession != null) {
            List<DbConversation> dbList = daoSession.getDbConversationDao().queryBuilder().orderDesc(DbConversationDao.Properties.LastModifyTime).build().list();
            ImLog.w(TAG, "dbList size:" + (dbList == null ? 0 : dbList.size()));
            if (dbList != null) {
                if (dbList.size() > 0) {
                    list = new ArrayList<>();
                    for (DbConversation dbConversation : dbList) {
                        ConversationImpl conversation = new ConversationImpl();
                        conversation.setFromDb(dbConversation);
                        list.add(conversation);
                    }
                }
            }
        }
        ImLog.w(TAG, "list size:" + (list == null ? 0 : list.size()));

        return list;
    }

    /**
     * Loads by primary key and returns null when the session is missing or no row has that cid.
     */
    public ConversationImpl query(String cid) {
        DbConversation dbConversation = null;
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            dbConversation = daoSession.getDbConversationDao().load(cid);
            if (dbConversation != null) {
                ConversationImpl conversation = new ConversationImpl();
                conversation.setFromDb(dbConversation);
                return conversation;
            }
        }
        return null;
    }

    /**
     * Queues a single emoji record insert; insertInTx wraps the one entity in its own transaction.
     */
    private void insert(final EmojiMessageEntity emojiMessageEntity) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    daoSession.getEmojiMessageEntityDao().insertInTx(emojiMessageEntity);
                }

            }
        });
    }

    /**
     * Builds an emoji record from the packet and the message coordinates, then hands it to the
     * private queued insert, so this returns before the row is stored. Mapping: favId to masterId,
     * name to userName, userName to extContent, status to bAdd, and cid to chatId.
     */
    public void insert(AccountPacket p, String cid, String userId, long msgId, long sendTime) {
        EmojiMessageEntity entity = new EmojiMessageEntity();
        entity.setMasterId(p.favId);
        entity.setMsgId(msgId);
        entity.setUid(userId);
        entity.setUserName(p.name);
        entity.setType(p.type);
        entity.setExtContent(p.userName);
        entity.setBAdd(p.status);
        entity.setChatId(cid);
        entity.setSendTime(sendTime);
        insert(entity);
    }

    /**
     * Batch variant that writes in a single transaction on the caller's thread rather than through
     * the handler.
     */
    public void insert(List<EmojiMessageEntity> messageEntityList) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            daoSession.getEmojiMessageEntityDao().insertInTx(messageEntityList);
        }
    }

    /**
     * Reads up to limit of a chat's newest emoji records, ordered by MsgId descending. It drops
     * repeats that share masterId, type, uid and extContent, keeping the newest of each. Because
     * limit is applied before de-duplication, fewer than limit messages can come back. It returns
     * an empty map, never null.
     */
    public LinkedHashMap<Long, List<CYSmileMessage>> query(String cid, int limit) {
        ArrayList<CYSmileMessage> smileMessageArray = new ArrayList<>();
        List<EmojiMessageEntity> messageList = null;
        ArrayList<String> filterList = new ArrayList<>();
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null) {
            messageList = session.getEmojiMessageEntityDao().queryBuilder().where(EmojiMessageEntityDao.Properties.ChatId.eq(cid)).orderDesc(EmojiMessageEntityDao.Properties.MsgId).limit(limit).list();
            if (messageList != null && messageList.size() != 0) {
                for (EmojiMessageEntity emojiMessageEntity : messageList) {
                    long masterId = emojiMessageEntity.getMasterId();
                    int type = emojiMessageEntity.getType();
                    CYSmileMessage smileMessage = new CYSmileMessage(emojiMessageEntity.getUid(), emojiMessageEntity.getUserName(), emojiMessageEntity.isbAdd());
                    smileMessage.setMasterId(masterId);
                    smileMessage.setEmojiType(type);
                    smileMessage.setExtContent(emojiMessageEntity.getExtContent());
                    smileMessage.setSendTime(emojiMessageEntity.getSendTime());
                    smileMessage.setEmjId(emojiMessageEntity.getMsgId());
                    // Example: rows with MsgId 9 (master 1, type 2, uid a, ext x), then 7 with the
                    // same four values, then 5 with master 3. The key of 7 repeats that of 9, so 7
                    // is skipped.
                    String key = masterId + "_" + type + "_" + smileMessage.getUid() + "_" + smileMessage.getExtContent();
                    if (!filterList.contains(key)) {
                        // Inserting at index 0 reverses the descending scan, so the kept list ends
                        // up in ascending MsgId order; with the rows above it becomes [5, 9].
                        smileMessageArray.add(0, smileMessage);
                        filterList.add(key);
                    }
                }
            }
        }
        // The LinkedHashMap keeps master ids in the order they first appear in the ascending list.
        // The example yields 3 -> [5] then 1 -> [9], each list oldest first.
        LinkedHashMap<Long, List<CYSmileMessage>> resultMap = new LinkedHashMap<>();
        if (smileMessageArray.size() != 0) {
            for (CYSmileMessage smileMessage : smileMessageArray) {
                List<CYSmileMessage> list = resultMap.get(smileMessage.getMasterId());
                if (list == null) {
                    list = new ArrayList<>();
                    resultMap.put(smileMessage.getMasterId(), list);
                }
                list.add(smileMessage);
            }
        }
        return resultMap;
    }

    /**
     * Returns the highest MsgId stored for the chat. It returns 0 when the chat has no records,
     * when there is no session, or when the query throws.
     */
    public long queryLastId(String cid) {
        long result = 0;
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        // The table name is written literally while column names come from the generated DAO
        // properties; cid is passed as a bound argument, not concatenated into the SQL.
        String sql = "select " +
                EmojiMessageEntityDao.Properties.MsgId.columnName +
                " from " +
                "EMOJI_MESSAGE_ENTITY" +
                " where " +
                EmojiMessageEntityDao.Properties.ChatId.columnName +
                " = ? " +
                " order by " +
                EmojiMessageEntityDao.Properties.MsgId.columnName +
                " desc" +
                " limit 1";
        Cursor cursor = null;
        if (session != null) {
            try {
                cursor = session.getEmojiMessageEntityDao().getDatabase().rawQuery(sql, new String[]{cid});
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getLong(cursor.getColumnIndex(EmojiMessageEntityDao.Properties.MsgId.columnName));
                }
            } catch (Exception e) {
                result = 0;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return result;
    }
}
