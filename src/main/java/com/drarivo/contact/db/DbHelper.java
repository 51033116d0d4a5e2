/*
 * Keeps one process-wide DbHelper that opens a separate greenDAO database for each logged-in user
 * and runs a background HandlerThread for database work. getDaoSession lazily opens the database,
 * or switches it when the account's user id changes. start or checkThread must run before
 * getDBHandler returns a handler. recycle closes the session, the database and the thread, so the
 * next getDaoSession reopens everything.
 */
package com.drarivo.contact.db;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.drarivo.contact.db.generator.DaoMaster;
import com.drarivo.contact.db.generator.DaoSession;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.database.Database;

import appcontext.ContextHolder;
import account.AccountManager;

public class DbHelper {
    private static DbHelper  instance;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private HandlerThread mDbThread;
    private Handler   mDBHandler  ;
    /**
     * Prefix joined to the user id; for example, uid 42 opens the database named mdos_contact_42.
     */
    public  static final String DATABASE_NAME = "mdos_contact_";
    private String mUserId;
    private Lock lock = new ReentrantLock();

    /**
     * Builds a new open helper on every call, so DatabaseOpenHelper's upgrade steps run whenever a
     * database is opened at an older version.
     */
    public static Database getDatabase(String dbName) {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(ContextHolder.getInstance().context, dbName);
        return helper.getWritableDb();
    }

    private DbHelper(){}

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

    /**
     * Reads mUserId, so that field must be set before this is called.
     */
    private void init()
    {
        Database  db=getDatabase(DATABASE_NAME+mUserId);
        mDaoMaster=new DaoMaster(db);
        mDaoSession=mDaoMaster.newSession();

    }

    /**
     * Returns false when it had to create and start the thread, and true when one already existed.
     */
    public boolean checkThread(){
        if(mDbThread==null){
            mDbThread = new HandlerThread("db-contact-thread");
            mDbThread.start();
            mDBHandler = new Handler(mDbThread.getLooper());
            return false;
        }
        return true;
    }

    public Handler getDBHandler(){
        return mDBHandler;
    }

    /**
     * Returns null when no user is signed in.
     */
    public DaoSession getDaoSession()
    {
        String uid = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            return null;
        }

        // The unlocked check skips the lock on the common path. The recheck under the lock stops
        // two threads from both reopening. The previous user's database is closed before the new
        // one is opened.
        if (TextUtils.isEmpty(mUserId) || !mUserId.equals(uid) || mDaoSession == null) {
            lock.lock();
            if( (mDaoSession == null) || !uid.equals(mUserId)) {
                if (mDaoMaster != null) {
                    mDaoMaster.getDatabase().close();
                }
                mUserId = uid;
                init();
            }
            lock.unlock();
        }

        return mDaoSession;
    }

    /**
     * After this call, getDBHandler returns null until start or checkThread runs. getDaoSession
     * opens a fresh session because mDaoSession is null.
     */
    public void recycle()
    {
        if(mDaoSession!=null)
        {
            mDaoSession.clear();
            mDaoSession=null;
        }

        if(mDaoMaster!=null)
        {
            mDaoMaster.getDatabase().close();
            mDaoMaster=null;
        }

        if(mDbThread!=null)
        {
            try{
                mDbThread.quit();
            }catch (Exception ex){
                ex.printStackTrace();
            }catch (Throwable t){
                t.printStackTrace();
            }

            mDBHandler=null;
            mDbThread=null;
        }
    }

    /**
     * Does nothing if a thread already exists.
     */
    public void start(){
        if(mDbThread==null){
            mDbThread = new HandlerThread("db-contact-thread");
            mDbThread.start();
            mDBHandler = new Handler(mDbThread.getLooper());
        }
    }
}
