/*
 * Keeps the message table in sync with MessageVo objects through greenDAO. Writes are posted to
 * the Handler given to the constructor, so they run later, in post order, on that Handler's
 * thread. The query methods and refreshFromRead work on the caller's thread. Each operation gets
 * the DaoSession from DatabaseManager and, when it is null, does nothing or returns null or false.
 * Entities are converted with getFromDb and setFromDb, stored messages of type 1 are also passed
 * to the search EntryManager, and conversation rows are matched on a cid column holding the type
 * number followed by the cid string.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.db.generator.DBMessageDao;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.search.manager.EntryManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 消息数据库管理操作类
 */
public class DbMessageManager {
    public static final String TAG = "DbMessageManager";
    /**
     * Every posted Runnable goes through this Handler, so queued writes run in the order the
     * public methods were called.
     */
    private Handler mHandler;

    public DbMessageManager(Handler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     * 删除一条数据
     *
     * @param mid mid
     */
    public void delete(final long mid) {
        // The delete runs later on the Handler's thread with a delete query on mid, and entities
        // already loaded in the session are not detached.
        mHandler.post(() -> {
            DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
            if (null != daoSession) {
                daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Mid.eq(mid)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        });
    }

    /**
     * 刷新一条数据
     *
     * @param messageVo 要刷新的消息
     */
    public void refresh(final long mid, final MessageVo messageVo) {
        // The DBMessage is taken from the vo on the caller's thread, before the write is posted.
        final DBMessage msg = messageVo.getFromDb();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (null != daoSession) {
                    AbstractDao<DBMessage, Long> dao = daoSession.getDBMessageDao();
                    // Deleting the row keyed by the passed mid first means that when msg carries a
                    // different mid, the old row does not stay next to the new one; when both are
                    // equal the row is simply rewritten.
                    dao.deleteByKey(mid);
                    dao.insertOrReplace(msg);
                    ImLog.w(TAG, "refresh mid:" + msg.getMid() + " seqId:" + msg.getSeqId() + " uid:" + msg.getUid() + " type:" + msg.getType() + " title:" + msg.getTitle() + " deleteMid:" + mid);
                }
            }
        });
        // Status is stored as a CYMessage.Status ordinal. The search entry is added right away on
        // the caller's thread, without waiting for the posted write, and only for successful
        // messages.
        if (messageVo.getStatus() == CYMessage.Status.SUCCESS.ordinal()) {
            addSingleMessageEntry(msg);
        }
    }

    public void delete(List<Long> mids) {
        // The list is handed to deleteByMids on the Handler's thread.
        mHandler.post(new Dispatcher_AutoRun(mids));
    }

    /**
     * Holds the list by reference, so any change the caller makes before the Handler runs it
     * becomes part of the delete.
     */
    private class Dispatcher_AutoRun implements Runnable {
        List<Long> mids;

        Dispatcher_AutoRun(List<Long> mids) {
            this.mids = mids;
        }

        @Override
        public void run() {
            deleteByMids(mids);
        }
    }

    /**
     * 刷新一条数据
     *
     * @param messageVo 要刷新的消息
     */
    public void refresh(MessageVo messageVo) {
        final DBMessage msg = messageVo.getFromDb();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (null != daoSession) {
                    // insertOrReplace returns the row id, which is logged as dbId; unlike the
                    // two-argument refresh, no other row is deleted first.
                    long dbId = daoSession.getDBMessageDao().insertOrReplace(msg);
                    ImLog.w(TAG, "refresh mid:" + msg.getMid() + " dbId:" + dbId + " seqId:" + msg.getSeqId() + " uid:" + msg.getUid() + " type:" + msg.getType() + " title:" + msg.getTitle());
                }
            }
        });
        if (messageVo.getStatus() == CYMessage.Status.SUCCESS.ordinal()) {
            addSingleMessageEntry(msg);
        }
    }

    public void refresh(List<MessageVo> vos) {
        // A null or empty list returns before anything is posted.
        if (vos == null || vos.size() == 0) {
            return;
        }
        // Entities are built on the caller's thread, while the existence checks and the writes
        // happen later on the Handler's thread.
        final List<DBMessage> dbList = new ArrayList<>();
        for (MessageVo vo : vos) {
            dbList.add(vo.getFromDb());
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();

                if (null != daoSession) {

                    // 只写入库中还没有的消息
                    List<DBMessage> insertList = new ArrayList<>();
                    for (DBMessage message : dbList) {
                        // load looks up by primary key, the mid, so a message that is already
                        // stored is skipped and its existing row, read flags included, stays as it
                        // is.
                        DBMessage tempMessage = daoSession.getDBMessageDao().load(message.getMid());
                        if (tempMessage == null) {
                            insertList.add(message);
                        }
                    }

                    if (insertList.size() > 0) {
                        // All new rows go in one transaction, and their search entries are added
                        // after it; there is no status check here, unlike the single-message
                        // refresh.
                        daoSession.getDBMessageDao().insertOrReplaceInTx(insertList);
                        for (DBMessage message : insertList) {
                            addSingleMessageEntry(message);
                            ImLog.w(TAG, "refresh mid:" + message.getMid() + " seqId:" + message.getSeqId() + " uid:" + message.getUid() + " type:" + message.getType() + " title:" + message.getTitle() +
                                    " isRead:" + message.getIsRead() + " isrReadSuccess:" + message.getIsReadSuccess());
                        }
                    }
                }
            }
        });
    }

    /**
     * Only messages of type 1 reach the search entry manager, together with their mid and title;
     * the final argument is passed as false.
     */
    private void addSingleMessageEntry(DBMessage message) {
        ImLog.w("tag", "@@@@ addSingleMessageEntry message:" + message.getTitle());
        if (message.getType() == 1) {
            EntryManager.INSTANCE.getMessageEntryManager().addEntry(message.getMid(), message.getTitle(), false);
        }
    }

    /**
     * 删除所有数据
     */
    public static void deleteAllInDb() {
        // Runs on the caller's thread; deleteAll posts it to the Handler instead.
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getDBMessageDao().deleteAll();
        }
    }

    /**
     * 根据mid列表删除数据
     */
    public static void deleteByMids(List<Long> mids) {
        // Removes every row whose mid is in the list with one delete query; when called directly
        // it runs on the caller's thread.
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Mid.in(mids)).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    public void deleteAll() {
        mHandler.post(() -> deleteAllInDb());
    }

    /**
     * 删除某一个会话
     *
     * @param cid 会话id
     */
    public void deleteFromCid(final int type, final String cid) {
        mHandler.post(() -> {
            DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
            if (null != daoSession) {
                // type + cid is string concatenation, so type 1 and cid "abc" match the cid column
                // value "1abc"; every message of that conversation is deleted.
                daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(type + cid)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        });
    }

    /**
     * 根据mid查询是否存在
     *
     * @param mid 消息mid
     */
    public boolean isExist(long mid) {
        // Looks up by primary key on the caller's thread, so a write still queued on the Handler
        // is not yet visible here.
        DaoSession daoSession;
        daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            DBMessage dbMessage;
            dbMessage = daoSession.getDBMessageDao().load(mid);
            if (dbMessage != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据ID查询一个消息
     *
     * @param mid mid
     */
    public MessageVo query(final long mid) {
        MessageVo vo;
        DBMessage dbMessage;
        DaoSession daoSession;
        daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null != daoSession) {
            // Returns null both when the session is missing and when no row has this mid.
            dbMessage = daoSession.getDBMessageDao().load(mid);
            if (dbMessage != null) {
                vo = new MessageVo();
                vo.setFromDb(dbMessage);
                return vo;
            }
        }
        return null;
    }

    /**
     * 根据会话ID查询消息
     *
     * @param cid 会话id
     */
    public List<MessageVo> queryByCid(int type, String cid, int count) {
        List<MessageVo> vos;
        MessageVo vo;
        List<DBMessage> dbMessages;
        DaoSession daoSession;
        daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null != daoSession) {
            // Rows come newest first by time, at most count of them; an empty result gives null,
            // not an empty list.
            dbMessages = daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(type + cid)).orderDesc(DBMessageDao.Properties.Time).limit(count).build().list();
            if (dbMessages != null && dbMessages.size() > 0) {
                vos = new ArrayList<>();
                for (DBMessage dbMessage : dbMessages) {
                    vo = new MessageVo();
                    vo.setFromDb(dbMessage);
                    vos.add(vo);
                }
                return vos;
            }
        }
        return null;
    }

    /**
     * 根据mid查询消息列表
     *
     * @param cid   会话id
     * @param mid   消息id
     * @param count 条数
     */
    public List<MessageVo> queryByMid(int type, String cid, long mid, int count) {
        List<MessageVo> vos;
        MessageVo vo;
        List<DBMessage> dbMessages;
        DaoSession daoSession;
        daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null != daoSession) {
            // Only messages with a mid below the given one are read, highest mid first. Passing
            // the smallest mid of the previous page therefore fetches the next older page of count
            // rows.
            dbMessages = daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(type + cid), DBMessageDao.Properties.Mid.lt(mid)).orderDesc(DBMessageDao.Properties.Mid).limit(count).build().list();
            if (dbMessages != null && dbMessages.size() > 0) {
                vos = new ArrayList<>();
                for (DBMessage dbMessage : dbMessages) {
                    vo = new MessageVo();
                    vo.setFromDb(dbMessage);
                    vos.add(vo);
                }
                return vos;
            }
        }
        return null;
    }

    /**
     * 根据时间查询消息列表
     *
     * @param cid   会话id
     * @param time  消息时间
     * @param isGe  为 true 时查询该时间及之前的消息，为 false 时查询该时间及之后的消息
     * @param count 条数，为 0 时不限制
     */
    public List<MessageVo> queryByTime(String cid, long time, boolean isGe, int count, CYConversation.CYConversationType cyConversationType) {
        List<MessageVo> vos;
        MessageVo vo;
        List<DBMessage> dbMessages;
        DaoSession daoSession;
        // The conversation type becomes its enum ordinal, which is the prefix stored before cid.
        int type = cyConversationType.ordinal();

        daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null != daoSession) {
            QueryBuilder qb = daoSession.getDBMessageDao().queryBuilder();
            // When isGe is true, times up to and including time are kept; when false, times from
            // time on. For example, time 100 with isGe true matches 90 and 100 but not 110.
            if (isGe) {
                qb.where(DBMessageDao.Properties.Cid.eq(type + cid), DBMessageDao.Properties.Time.le(time));
            } else {
                qb.where(DBMessageDao.Properties.Cid.eq(type + cid), DBMessageDao.Properties.Time.ge(time));
            }
            // A count of 0 leaves the query without a limit.
            if (count != 0) {
                qb = qb.limit(count);
            }
            // Results are ordered by mid descending, not by time as queryByCid orders them.
            dbMessages = qb.orderDesc(DBMessageDao.Properties.Mid).build().list();
            if (dbMessages != null && dbMessages.size() > 0) {
                vos = new ArrayList<>();
                for (DBMessage dbMessage : dbMessages) {
                    vo = new MessageVo();
                    vo.setFromDb(dbMessage);
                    vos.add(vo);
                }
                return vos;
            }
        }
        return null;
    }

    public List<MessageVo> queryOfficialMsgByCidNotRevoke(int type, String cid, int count) {
        List<MessageVo> vos;
        MessageVo vo;
        List<DBMessage> dbMessages;
        DaoSession daoSession;
        daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null != daoSession) {
            // Keeps only type 25 messages of this conversation whose status is not the REVOKED
            // ordinal, newest by time first, at most count.
            dbMessages = daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(type + cid),
                    DBMessageDao.Properties.Status.notEq(CYMessage.Status.REVOKED.ordinal()), DBMessageDao.Properties.Type.eq(25)).
                    orderDesc(DBMessageDao.Properties.Time).limit(count).build().list();
            if (dbMessages != null && dbMessages.size() > 0) {
                vos = new ArrayList<>();
                for (DBMessage dbMessage : dbMessages) {
                    vo = new MessageVo();
                    vo.setFromDb(dbMessage);
                    vos.add(vo);
                }
                return vos;
            }
        }
        return null;
    }

    /**
     * Read state from the server is copied onto the stored rows; the returned list is newly
     * created, so it is empty rather than null when every message was found or there is no
     * session.
     */
    public List<MessageVo> refreshFromRead(List<MessageVo> vos, boolean isForceUpUnreadcount) {
        List<MessageVo> noExistVos = new ArrayList<>();
        DaoSession daoSession;
        DBMessage dbMessage;
        daoSession = DatabaseManager.getInstance().getDaoSession();
        // Runs on the caller's thread. Only messages already in the database are updated; others
        // are returned, while null entries and entries with a null cid are skipped.
        if (null != daoSession && vos.size() > 0) {
            List<DBMessage> dbList = new ArrayList<>();
            for (MessageVo vo : vos) {
                if (vo != null && vo.getCid() != null) {
                    // Rows are found by primary key using the vo's messageId.
                    dbMessage = daoSession.getDBMessageDao().load(vo.getMessageId());
                    if (dbMessage != null) {
                        dbMessage.setIsRead(vo.isRead);
                        dbMessage.setIsReadSuccess(vo.isReadSuccess);
                        // The unread count is overwritten when forced, or otherwise only to fill a
                        // stored 0 with a positive value. Stored 0 and vo 3 gives 3; stored 2 and
                        // vo 3 keeps 2 unless forced.
                        if (isForceUpUnreadcount || (vo.getUnreadCount() > 0 && dbMessage.getUnreadcount() == 0)) {
                            dbMessage.setUnreadcount(vo.getUnreadCount());
                        }
                        dbList.add(dbMessage);
                        ImLog.w(TAG, "refreshFromRead mid:" + dbMessage.getMid() + " seqId:" + dbMessage.getSeqId() + " uid:" + dbMessage.getUid() + " type:" + dbMessage.getType() + " title:" + dbMessage.getTitle() +
                                " isRead:" + dbMessage.getIsRead() + " isrReadSuccess:" + dbMessage.getIsReadSuccess());
                    } else {
                        noExistVos.add(vo);
                    }
                }
            }

            if (dbList.size() > 0) {
                // All updated rows are written back in one transaction; insertOrReplace rewrites
                // whole rows, so the other columns keep the values just loaded.
                daoSession.getDBMessageDao().insertOrReplaceInTx(dbList);
            }
        }
        return noExistVos;
    }
}
