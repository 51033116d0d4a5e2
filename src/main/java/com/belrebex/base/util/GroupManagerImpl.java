/*
 * Keeps groups in a ConcurrentHashMap keyed by group id, in front of the database group table, and
 * also serves message searches and join approvals. Reads check the cache first and fall back to
 * DatabaseManager. getGroups rebuilds the cache from the database and getGroupFromNet from the
 * server. The write methods change the cache and the database together, so the two agree only when
 * updates go through them. recycle empties the cache without touching stored rows.
 */
package com.belrebex.base.util;

import android.text.TextUtils;

import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.db.entity.JoinGroupEntity;
import com.belrebex.base.db.generator.DBMessageDao;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYMessage;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupchat.PassJoinApplyCallback;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupUser;

import groupsync.BooleanHolder;
import groupsync.LongHolder;

import account.AccountManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.greendao.query.QueryBuilder;

public class GroupManagerImpl {

    private static final String TAG = GroupManagerImpl.class.getSimpleName();
    private static GroupManagerImpl sInstance;

    /**
     * Maps group id to GroupVo. It can lack groups the database holds, and getGroup fills those
     * gaps on demand.
     */
    private ConcurrentHashMap<Long, GroupVo> mCacheMap = new ConcurrentHashMap<>();

    private GroupManagerImpl() {
    }

    public static synchronized GroupManagerImpl getInstance() {
        if (sInstance == null) {
            sInstance = new GroupManagerImpl();
        }
        return sInstance;
    }

    /** Hands a list result to its caller (GroupSearchCallbackTask, on the main thread). */
    static void notifyListResult(CYCallback callback, List list) {
        callback.onSuccess(list);
    }

    /**
     * Same effect as refresh(GroupVo): replaces the cached entry and writes it to the database.
     */
    public void addToCache(GroupVo groupVo) {
        mCacheMap.put(groupVo.getGroupId(), groupVo);
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
    }

    /**
     * Identical to delete(long): drops the group from both the cache and the database.
     */
    public void removeFromCache(long groupId) {
        mCacheMap.remove(groupId);
        DatabaseManager.getInstance().getGroupManager().delete(groupId);
    }

    public void delete(long groupId) {
        mCacheMap.remove(groupId);
        DatabaseManager.getInstance().getGroupManager().delete(groupId);
    }

    /**
     * A cache hit returns at once. A miss queries the database and caches the row only if one is
     * found, so an unknown group returns null and goes to the database again on the next call.
     */
    public GroupVo getGroup(long groupId) {
        GroupVo groupVo = mCacheMap.get(groupId);
        if (groupVo == null) {
            groupVo = DatabaseManager.getInstance().getGroupManager().query(groupId);

            if (groupVo != null) {
                mCacheMap.put(groupId, groupVo);
            }
        }
        return groupVo;
    }

    /**
     * Reloads every group from the database and rebuilds the cache from scratch; clearing first
     * drops cached groups that are no longer stored. Returns an empty list, not null, when there
     * are none.
     */
    public List<CYGroup> getGroups() {
        List<GroupVo> groupVos = DatabaseManager.getInstance().getGroupManager().query();
        mCacheMap.clear();
        List<CYGroup> chatGroups = new ArrayList<>();
        if (groupVos != null && groupVos.size() > 0) {
            for (GroupVo vo : groupVos) {
                chatGroups.add(new CYGroup(vo));
                mCacheMap.put(vo.getGroupId(), vo);
            }
        }
        return chatGroups;
    }

    /**
     * Fetches the joined groups changed since the version stored under the current user id plus
     * "group_version_new", then saves the server's new version. Makes one server call per
     * invocation. Returns the changed groups, or an empty list when the call fails or nothing
     * changed.
     */
    public List<GroupVo> getGroupFromNet() {
        List<GroupVo>result = new ArrayList<>();
        BooleanHolder hasMore = new BooleanHolder();
        long version = CySharePrefsManager.getInstance().getLong(AccountManager.getInstance().getUserId() + "group_version_new");
        ArrayList<GroupInfo> groupInfos = new ArrayList<>();
        LongHolder longHolder = new LongHolder();
        int __retcode = GroupChatClient.get().getJoinedGroups(version, 1, hasMore, groupInfos, longHolder);
        if (__retcode == 0) {
            ImLog.w(TAG, "getGroupFromNet __retcode: " + __retcode + " groupInfos.size():" + groupInfos.size());
            // The version is saved whenever retcode is 0, even if no groups came back, so the next
            // call asks only for newer changes.
            CySharePrefsManager.getInstance().putLong(AccountManager.getInstance().getUserId() + "group_version_new", longHolder.value);
            // The cache is cleared and the database refreshed only when the server reports
            // changes. With hasMore true and no groups, the cache ends up empty and refreshAll
            // receives an empty list.
            if (hasMore.value || groupInfos.size() > 0) {
                mCacheMap.clear();
                if (groupInfos.size() > 0) {
                    for (GroupInfo groupInfo : groupInfos) {

                        ImLog.w(TAG, "getGroupFromNet __retcode: " + __retcode + "groupInfo.getGroupId" + groupInfo.getGroupId() + "groupInfo.getAllMemberCount" + groupInfo.getAllMemberCount());
                        GroupVo vo = new GroupVo();
                        vo.setFromNet(groupInfo);
                        result.add(vo);
                        mCacheMap.put(vo.getGroupId(), vo);
                    }
                }
                DatabaseManager.getInstance().getGroupManager().refreshAll(result);

            }
        }
        return result;
    }

    /**
     * Searches the stored messages of one conversation on the calling thread and posts the result
     * to the main thread. Every outcome ends in onSuccess, with an empty list when there is no
     * database session or no matching row.
     */
    public void queryByCidAndKeywordWithUsersOrTimeBetweenOrFile(String cid, String keyword, List<String> usersList, long startTime, long endTime, boolean isQueryFile, CYCallback<List<CYMessage>> callback) {
        List<MessageVo> result = new ArrayList<>();
        List<CYMessage> chatMessages = new ArrayList<>();
        final DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession == null) {
            CyHandlers.postMain(() -> callback.onSuccess(chatMessages));
            return;
        }
        QueryBuilder<DBMessage> dbMsgsBuilder = daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(cid));
        // Each where call is ANDed with the cid condition. The keyword matches as a substring, so
        // "cat" finds "concatenate".
        if (!TextUtils.isEmpty(keyword)) {
            dbMsgsBuilder.where(DBMessageDao.Properties.Content.like("%" + keyword + "%"));
        }

        if (usersList != null && usersList.size() != 0) {
            dbMsgsBuilder.where(DBMessageDao.Properties.Uid.in(usersList));
        }
        // The time filter applies only when both ends are positive and start is earlier: (100,
        // 200) filters, while (0, 200) or (200, 100) search all times.
        if (startTime > 0 && endTime > 0 && startTime < endTime) {
            dbMsgsBuilder.where(DBMessageDao.Properties.Time.between(startTime, endTime));
        }
        if (isQueryFile) {
            // whereOr forms one OR group that is ANDed with the other conditions, so only types 1
            // and 3 remain.
            dbMsgsBuilder.whereOr(DBMessageDao.Properties.Type.eq(1), DBMessageDao.Properties.Type.eq(3));
        }
        // Newest messages come first.
        dbMsgsBuilder.orderDesc(DBMessageDao.Properties.Time);
        List<DBMessage> dbMessages = dbMsgsBuilder.list();
        if (dbMessages == null || dbMessages.size() == 0) {
            CyHandlers.postMain(() -> callback.onSuccess(chatMessages));
            return;
        }
        for (DBMessage msg : dbMessages) {
            MessageVo vo = new MessageVo();
            vo.setFromDb(msg);
            result.add(vo);
            chatMessages.add(new CYMessage(vo));
        }
        CyHandlers.postMain(() -> callback.onSuccess(chatMessages));
    }

    /**
     * Clears only the in-memory cache; IMAccountManager.logout recycles the database separately.
     */
    public void recycle() {
        mCacheMap.clear();
    }

    public List<JoinGroupEntity> getJoinGroupMessage() {
        return DatabaseManager.getInstance().getGroupJoinManager().query();
    }

    public void refresh(GroupVo vo) {
        mCacheMap.put(vo.getGroupId(), vo);
        DatabaseManager.getInstance().getGroupManager().refresh(vo);
    }

    public void refresh(List<GroupVo> vos) {
        for (GroupVo vo : vos) {
            mCacheMap.put(vo.getGroupId(), vo);
        }
        DatabaseManager.getInstance().getGroupManager().refresh(vos);
    }


    /**
     * Approves a join request on the server. On retcode 0 it sets the entity status to 1, stores
     * it, and adds the user to the group through PushGroupMessage. The group id string must parse
     * as a long, or Long.parseLong throws NumberFormatException before any request is sent.
     */
    public void passJoinApply(final JoinGroupEntity entity, final CYCallback<Void> callback) {
        GroupChatClient.get().async_passJoinApply(Long.parseLong(entity.getGroupId()), entity.getUid
                (), entity.getName(), "123", new PassJoinApplyCallback() {
            @Override
            public void process(int retcode) {
                // Failure is posted to the main thread, but the onSuccess below runs on whatever
                // thread calls process.
                if (retcode != 0) {
                    CyHandlers.postMain(() -> callback.onFail(retcode, "fail"));
                    return;
                }
                entity.setStatus(1);
                DatabaseManager.getInstance().getGroupJoinManager().insert(entity);
                ArrayList<GroupUser> list = new ArrayList<>();
                GroupUser user = new GroupUser();
                user.setUserId(entity.getUid());
                user.setUserName(entity.getName());
                list.add(user);
                PushGroupMessage.addMember(Long.parseLong(entity.getGroupId()), list, null, false);
                callback.onSuccess(null);

            }
        });

    }

    /** Hands a loaded list to its caller (the callback tasks, on the main thread). */
    static void notifyListLoaded(CYCallback callback, List list) {
        // Unlike notifyListResult, a null callback is ignored here instead of throwing.
        if (callback != null) {
            callback.onSuccess(list);
        }
    }
}
