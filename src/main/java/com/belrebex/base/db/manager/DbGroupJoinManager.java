/*
 * Stores group join records through greenDAO. Every write is posted to the Handler given to the
 * constructor and runs later on that handler's thread, while query reads on the caller's thread.
 * Each operation is skipped when DatabaseManager has no session.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.JoinGroupEntity;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.generator.JoinGroupEntityDao;

import java.util.ArrayList;
import java.util.List;

public class DbGroupJoinManager {
    DbGroupJoinManager joinManager;

    private Handler mHandler;

    public DbGroupJoinManager(Handler handler) {
        mHandler = handler;
    }

    /**
     * Upserts one record, replacing any row that has the same primary key.
     */
    public void insert(final JoinGroupEntity joinGroupEntity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    daoSession.getJoinGroupEntityDao().insertOrReplaceInTx(joinGroupEntity);
                }
            }
        });
    }

    /**
     * Deletes every row that matches both the group id and the uid in one SQL delete; cached
     * entities are not detached.
     */
    public void delete(final long gid, final String uid) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getJoinGroupEntityDao().queryBuilder()
                    .where(JoinGroupEntityDao.Properties.GroupId.eq(gid),JoinGroupEntityDao.Properties.Uid.eq(uid))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        });
    }

    /**
     * Replaces the whole table with the given list. The delete and the insert share one
     * transaction, so a failure rolls back both and the old rows remain.
     */
    public void insert(final List<JoinGroupEntity> joinGroupEntityList) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                final DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    daoSession.runInTx(new Runnable() {
                        @Override
                        public void run() {
                            daoSession.getJoinGroupEntityDao().deleteAll();
                            daoSession.getJoinGroupEntityDao().insertOrReplaceInTx(joinGroupEntityList);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns records with the newest CreateTime first. The result is an empty list, never null,
     * when there is no session or no rows.
     */
    public List<JoinGroupEntity> query() {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();

        List<JoinGroupEntity> list = new ArrayList<>();
        if (daoSession != null) {
            List<JoinGroupEntity> dbList = daoSession.getJoinGroupEntityDao().queryBuilder().orderDesc(JoinGroupEntityDao.Properties.CreateTime).build().list();
            if (dbList != null) {
                list.addAll(dbList);
            }
        }
        return list;
    }
}
