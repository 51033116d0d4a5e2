/*
 * Stores single-chat records through greenDAO. refresh posts its writes to the constructor's
 * Handler: either an insertOrReplace of one record, or a full table replacement through
 * Dispatcher_ReplaceIndexAll. Both query methods read on the caller's thread.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.generator.DbSingleDao;

import java.util.List;

public class DbSingleManager {
	private Handler mHandler;

	public DbSingleManager(Handler mHandler) {
		this.mHandler = mHandler;
	}
	
	public static void replaceAll(List list) {
		DaoSession daoseSession = DatabaseManager.getInstance().getDaoSession();
		if(daoseSession != null) {
			// The table is emptied before the insert, so only the given list remains; without a
			// session nothing happens.
			daoseSession.getDbSingleDao().deleteAll();
			daoseSession.getDbSingleDao().insertOrReplaceInTx(list);
		}
	}

    /**
     * 根据ID查询单聊信息
     * @param uid 用户id
     */
	public DbSingle query(String uid) {
		DbSingle dbSingle;
		DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
		if(null != daoSession) {
			// Matches the Uid column; unique gives null when no record matches.
			dbSingle = daoSession.getDbSingleDao().queryBuilder().where(DbSingleDao.Properties.Uid.eq(uid)).unique();
			return dbSingle;
		}
		return null;
	}

    /**
     * 刷新一条数据
     * @param single 要刷新的数据
     */
	public void refresh(final DbSingle single) {
        mHandler.post(new Runnable() {
			@Override
			public void run() {
				DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
				if(null != daoSession) {
					daoSession.getDbSingleDao().insertOrReplace(single);
				}
			}
        });
    }

	/**
	 * 查询所有单聊
	 *
	 */
	public List<DbSingle> query() {
		List<DbSingle> singles;
		DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
		if(null != daoSession) {
			singles = daoSession.getDbSingleDao().loadAll();
			return singles;
		}
		// Returns null without a session; with one, loadAll returns every stored record.
		return null;
	}

    /**
     * 批量刷新
     * @param list 数据列表
     */
    public void refresh(final List<DbSingle> list) {
        mHandler.post(new Dispatcher_ReplaceIndexAll(list));
    }

    private class Dispatcher_ReplaceIndexAll implements Runnable {
        List<DbSingle> singleList;

        Dispatcher_ReplaceIndexAll(List<DbSingle> lis) {
            this.singleList = lis;
        }

        @Override
        public void run() {
            replaceAll(singleList);
        }
    }
}
