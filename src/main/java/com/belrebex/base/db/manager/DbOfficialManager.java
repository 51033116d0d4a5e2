/*
 * Stores official account records through greenDAO. Both refresh methods post a
 * Dispatcher_ReplaceIndexAll to the constructor's Handler, which writes a single account with
 * insertOrReplace or replaces the whole table with the list. delete is posted the same way, while
 * the lookups and the static methods run on the caller's thread. Without a DaoSession, every
 * method skips its work and returns null or an empty list.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DBOfficialAccount;
import com.belrebex.base.db.generator.DBOfficialAccountDao;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅号管理
 */
public class DbOfficialManager {
	private Handler mHandler;

	public DbOfficialManager(Handler mHandler) {
		this.mHandler = mHandler;
	}

	/**
	 * 刷新一条数据
	 * @param accountVo 要刷新的订阅号
	 */
	public void refresh(CYOfficialAccountVo accountVo) {
		mHandler.post(new Dispatcher_ReplaceIndexAll(accountVo));
	}
	
	public static void refreshSingle(CYOfficialAccountVo accountVo) {
		DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
		if (null != daoSession) {
			daoSession.getDBOfficialAccountDao().insertOrReplace(accountVo.getFromDb());
		}
	}

	/**
	 * 批量刷新
	 * @param list 订阅号列表
	 */
	public void refresh(List<CYOfficialAccountVo> list) {
		mHandler.post(new Dispatcher_ReplaceIndexAll(list));
	}

	/**
	 * 刷新DB，用列表替换库中全部订阅号
	 * @param list 订阅号列表
	 */
	public static void  refreshAll(List list) {
       // The raw list must hold CYOfficialAccountVo items, and conversion happens before the
       // session check. The table is then emptied, so accounts missing from the list are gone
       // afterwards.
       List<DBOfficialAccount>     dbs = new ArrayList<DBOfficialAccount>();
       for(CYOfficialAccountVo accountVo : (List<CYOfficialAccountVo>)list) {
           dbs.add(accountVo.getFromDb());
       }
	   DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
	   if (null != daoSession) {
	       daoSession.getDBOfficialAccountDao().deleteAll();
	       daoSession.getDBOfficialAccountDao().insertOrReplaceInTx(dbs);
	   }
   }

	/**
	 * 删除一条记录
	 * @param accountId 订阅号ID
	 */
	public void delete(final long accountId) {
		mHandler.post(() -> {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (null != daoSession) {
                    // Matches the AccountId column rather than the primary key.
                    daoSession.getDBOfficialAccountDao().queryBuilder().where(DBOfficialAccountDao.Properties.AccountId.eq(accountId)).buildDelete().executeDeleteWithoutDetachingEntities();
                }
            });
	}

	public DBOfficialAccount getOfficialById(long accountId){
			DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
			if(null !=daoSession) {
				// unique returns null when no account matches.
				return daoSession.getDBOfficialAccountDao().queryBuilder().where(DBOfficialAccountDao.Properties.AccountId.eq(accountId)).unique();
			}
		return  null;
	}

	public List<DBOfficialAccount> searchByKey(String key){
		List<DBOfficialAccount> list = new ArrayList<DBOfficialAccount>();
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (null != daoSession) {
            // A name matches when it contains key anywhere, through SQL LIKE with % on both sides;
            // without a session the method returns an empty list, not null.
            return daoSession.getDBOfficialAccountDao().queryBuilder().where(DBOfficialAccountDao.Properties.Name.like("%" + key + "%")).list();
        }
        return list;
	}
	
	private class Dispatcher_ReplaceIndexAll implements Runnable {
        List<CYOfficialAccountVo> vos;
        CYOfficialAccountVo vo;
        
        Dispatcher_ReplaceIndexAll(CYOfficialAccountVo accountVo) {
        	this.vo = accountVo;
        }
        
        Dispatcher_ReplaceIndexAll(List<CYOfficialAccountVo> vos) {
        	this.vos = vos;
        }
        
		@Override
		public void run() {
			// A single account, when set, takes precedence; otherwise the list constructor was
			// used and the whole table is replaced.
			if(vo != null) {
				refreshSingle(vo);
			} else {
				refreshAll(vos);
			}
		}
    }
}
