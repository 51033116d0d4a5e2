/*
 * Holds the process-wide greenDAO session and a dedicated database thread. getDaoSession opens a
 * per-user SQLite file on first use and reopens it whenever the logged-in user id changes. recycle
 * drops the session and stops the thread, and start or checkThread create the thread and its
 * Handler.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.belrebex.base.db.generator.DaoMaster;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.chat.CYClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.database.Database;

import account.AccountManager;

public class DbHelper {
    public static final String TAG = "DbHelper";

    /**
     * Prefix of the database file name; the user id is appended, so user 42 gets the file
     * belrebex42.
     */
    public static final String DATABASE_NAME = "belrebex";


    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    private String mUserId;

    private Lock lock = new ReentrantLock();

    private void init() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper mDbopenhelper = new DaoMaster.DevOpenHelper(CYClient.getInstance().getContext(), DATABASE_NAME + mUserId, null);

        Database db = mDbopenhelper.getWritableDb();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }


    private DbHelper() {

    }

    private static DbHelper instance;

    /**
     * Double-checked creation under the class lock, so concurrent first callers get the same
     * instance.
     */
    public static DbHelper getInstance() {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper();
                }
            }
        }
        return instance;
    }

    private Handler mDBHandler;

    private HandlerThread mDbThread;

    public Handler getDBHandler() {
        return mDBHandler;
    }

    /**
     * Returns null while no user is logged in. The database is opened only while no session
     * exists for the current user, and under the lock, so concurrent callers open it once.
     */
    public DaoSession getDaoSession() {
        String t = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(t)) return null;

        // Cheap check made without the lock. The condition is tested again after locking because
        // another thread may have opened the session in the meantime. Example: the session is open
        // for user a and the account switches to b, so mUserId becomes b and init opens belrebexb.
        if (TextUtils.isEmpty(mUserId) || !mUserId.equals(t) || mDaoSession == null) {
            lock.lock();
            if (mDaoSession == null || !t.equals(mUserId)) {
                mUserId = t;
                init();
            }
            lock.unlock();
        }
        return mDaoSession;
    }

    /**
     * After this, getDaoSession opens the database again on next use, and getDBHandler returns
     * null until start or checkThread runs.
     */
    public void recycle() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }

        if (mDbThread != null) {
            try {
                mDbThread.quit();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                mDBHandler = null;
                mDbThread = null;
            }
        }


    }

    public void start() {
        if (mDbThread == null) {
            mDbThread = new HandlerThread("db-thread");
            mDbThread.start();
            mDBHandler = new Handler(mDbThread.getLooper());
        }
    }
    /**
     * Same setup as start, but it reports whether the thread already existed: false means it was
     * just created.
     */
    public boolean checkThread() {
        if (mDbThread == null) {
            mDbThread = new HandlerThread("db-thread");
            mDbThread.start();
            mDBHandler = new Handler(mDbThread.getLooper());
            return false;
        }
        return true;
    }
}
