/*
 * Mirrors group member lists into greenDAO DBGroupMember rows, tagged with the group id cid and
 * the member uid. CYGroupMember objects are converted to rows on the calling thread, then the
 * write is posted to the Handler given to the constructor. Deletes also run through the handler,
 * while queries read on the caller's thread and convert rows back. refresh replaces a group's
 * whole member set, whereas add only upserts the given members, and each write is skipped when
 * DatabaseManager has no session.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DBGroupMember;
import com.belrebex.base.db.generator.DBGroupMemberDao;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

public class DbGroupMemberManager {
    private Handler mHandler;

    public DbGroupMemberManager(Handler handler) {
        mHandler = handler;
    }

    /**
     * Removes all stored members of the group in one SQL delete, without detaching cached
     * entities.
     */
    public void delete(final long cid) {
        ImLog.w("tag", "@@@@DbGroupMemberManager delete groupId:" + cid);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDBGroupMemberDao().queryBuilder().where(DBGroupMemberDao.Properties.Cid.eq(cid))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        });
    }

    /**
     * Removes only the listed uids from this group; rows with the same uid in other groups are
     * kept because cid is matched too.
     */
    public void delete(final long cid, final List<String> uids) {
        ImLog.w("tag", "@@@@DbGroupMemberManager delete uids:" + (uids == null ? 0 : uids.size()) + " cid:" + cid);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDBGroupMemberDao().queryBuilder().where(DBGroupMemberDao.Properties.Cid.eq(cid),
                            DBGroupMemberDao.Properties.Uid.in(uids))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        });
    }

    /**
     * Replaces the stored member set of a group with the given list. Rows are built before
     * posting, so changes made afterwards to the caller's CYGroupMember objects do not reach the
     * write.
     */
    public void refresh(List<CYGroupMember> cyGroupMemberList, long cid) {
        final ArrayList<DBGroupMember> dbGroupMembers = new ArrayList<>();
        for (CYGroupMember groupMember : cyGroupMemberList) {
            DBGroupMember dbGroupMember = new DBGroupMember();
            dbGroupMember.setCid(cid);
            dbGroupMember.setUid(groupMember.getUid());
            dbGroupMember.setUserName(groupMember.getName());
            dbGroupMember.setNickName(groupMember.getNickName());
            dbGroupMember.setGag(groupMember.getIsGag());
            // The member type is stored as an int; both queries narrow it back to byte.
            dbGroupMember.setType((int)groupMember.getType());
            dbGroupMembers.add(dbGroupMember);
        }
        ImLog.w("tag", "@@@@DbGroupMemberManager refresh post dbList size:" + dbGroupMembers.size() + " mHandler:" + mHandler);
      // Handler.post returns false when the message could not be queued, typically because the
      // looper is quitting. The result is only logged, so in that case nothing is written.
      boolean result =  mHandler.post(() -> writeGroupMembers(cid, dbGroupMembers));
      
      ImLog.w("tag", "@@@@ result:" + result);
    }
    
    /**
     * Static helper that writes on whichever thread calls it; refresh invokes it from the handler.
     */
    static void writeGroupMembers(long cid, List<DBGroupMember> dbGroupMembers) {
        ImLog.w("tag", "@@@@DbGroupMemberManager refresh");
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        ImLog.w("tag", "@@@@DbGroupMemberManager refresh session:" + session);
        if (session != null) {
            // Delete the conversation's members first, then store the new ones
            DBGroupMemberDao dbGroupMemberDao = session.getDBGroupMemberDao();
            // Both steps run in one transaction, so a failed insert also rolls back the delete and
            // the previous members remain.
            session.runInTx(() -> {
                dbGroupMemberDao.queryBuilder().where(DBGroupMemberDao.Properties.Cid.eq(cid))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                session.getDBGroupMemberDao().insertOrReplaceInTx(dbGroupMembers);
            });
            ImLog.w("tag", "@@@@DbGroupMemberManager refresh insertOrReplaceInTx");
        }
    }

    /**
     * Upserts the given members without deleting the group's other rows.
     */
    public void add(List<CYGroupMember> cyGroupMemberList, long cid) {
        ImLog.w("tag", "@@@@DbGroupMemberManager add list size:" + (cyGroupMemberList == null ? 0 : cyGroupMemberList.size()) + " groupId:" + cid);
        final ArrayList<DBGroupMember> dbList = new ArrayList<>();
        for (CYGroupMember groupMember : cyGroupMemberList) {
            DBGroupMember dbGroupMember = new DBGroupMember();
            dbGroupMember.setCid(cid);
            dbGroupMember.setUid(groupMember.getUid());
            dbGroupMember.setUserName(groupMember.getName());
            dbGroupMember.setNickName(groupMember.getNickName());
            dbGroupMember.setGag(groupMember.getIsGag());
            dbGroupMember.setType((int)groupMember.getType());
            dbList.add(dbGroupMember);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDBGroupMemberDao().insertOrReplaceInTx(dbList);
                }
            }
        });
    }

    /**
     * Finds one member by group and uid. unique() returns null when no row matches and throws if
     * more than one does.
     */
    public CYGroupMember query(long cid, String uid) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null) {
            DBGroupMember dbGroupMember = session.getDBGroupMemberDao().queryBuilder()
                    .where(DBGroupMemberDao.Properties.Cid.eq(cid)
                            , DBGroupMemberDao.Properties.Uid.eq(uid))
                    .build().unique();

            if (dbGroupMember != null) {
                CYGroupMember groupMember = new CYGroupMember();
                groupMember.setUid(dbGroupMember.getUid());
                groupMember.setName(dbGroupMember.getUserName());
                groupMember.setNickName(dbGroupMember.getNickName());
                groupMember.setIsGag(dbGroupMember.getIsGag());
                // The stored int is narrowed to byte, keeping only its low eight bits.
                groupMember.setType((byte) dbGroupMember.getType().intValue());
                return groupMember;
            }
        }
        return null;
    }

    /**
     * Returns the group's members in the order the database yields them, or null when there is no
     * session or no rows.
     */
    public List<CYGroupMember> query(long cid) {
        ImLog.w("tag", "@@@@DbGroupMemberManager query groupId:" + cid);
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        List<CYGroupMember> memberList = null;
        if (daoSession != null) {
            List<DBGroupMember> dbList = daoSession.getDBGroupMemberDao().queryBuilder().where(DBGroupMemberDao.Properties.Cid.eq(cid)).build().list();
            if (dbList != null && dbList.size() > 0) {
                memberList = new ArrayList<>();
                for (DBGroupMember dbGroupMember : dbList) {
                    CYGroupMember groupMember = new CYGroupMember();
                    groupMember.setUid(dbGroupMember.getUid());
                    groupMember.setName(dbGroupMember.getUserName());
                    groupMember.setNickName(dbGroupMember.getNickName());
                    groupMember.setIsGag(dbGroupMember.getIsGag());
                    groupMember.setType((byte) dbGroupMember.getType().intValue());
                    memberList.add(groupMember);
                }
            }
        }
        ImLog.w("tag", "@@@@DbGroupMemberManager query groupId:" + cid + " list size:" + (memberList == null ? "Null" : memberList.size()));
        return memberList;
    }
}
