/*
 * Keeps one process-wide instance that builds the per-table managers only after DbHelper has
 * started, giving each one the database handler. Call start() before any manager getter, since
 * each getter returns null until then. getDaoSession asks DbHelper every time instead of keeping
 * its own copy, so it always returns the session DbHelper holds at that moment.
 */
package com.belrebex.base.db.manager;

import com.belrebex.base.db.generator.DaoSession;

/**
 * One entry to the chat database: the session of the signed-in user (DbHelper) and one manager
 * per table, each posting its writes to the database thread.
 */
public class DatabaseManager {

    /**
     * volatile, so a thread that sees a non-null reference in the unlocked check also sees the
     * fully built object.
     */
    private static volatile DatabaseManager instance;

    private DbMessageManager messageManager;
    private DbConversationManager conversationManager;
    private DbGroupManager groupManager;
    private DbGroupMemberManager groupMemberManager;
    private DbSingleManager singleManager;
    private DbOfficialManager officialAccountManager;
    private DbGroupJoinManager groupJoinManager;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check, under the
        // lock, stops two threads that both saw null from each making an instance.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the database thread and makes the managers on it.
     */
    public synchronized void start() {
        // Order matters: each manager below is given the handler DbHelper holds at that moment, so
        // DbHelper is started before any of them is built.
        DbHelper.getInstance().start();
        // Each call to start() replaces all seven managers, so a manager taken from a getter
        // before a restart still holds the earlier handler.
        messageManager = new DbMessageManager(DbHelper.getInstance().getDBHandler());
        conversationManager = new DbConversationManager(DbHelper.getInstance().getDBHandler());
        groupManager = new DbGroupManager(DbHelper.getInstance().getDBHandler());
        groupMemberManager = new DbGroupMemberManager(DbHelper.getInstance().getDBHandler());
        singleManager = new DbSingleManager(DbHelper.getInstance().getDBHandler());
        officialAccountManager = new DbOfficialManager(DbHelper.getInstance().getDBHandler());
        groupJoinManager = new DbGroupJoinManager(DbHelper.getInstance().getDBHandler());
    }

    /**
     * Closes the session and stops the database thread (sign-out); start() makes them again.
     */
    public synchronized void recycle() {
        // Only DbHelper is reset here; the manager fields keep their objects until the next
        // start() replaces them.
        DbHelper.getInstance().recycle();
    }

    public DaoSession getDaoSession() {
        return DbHelper.getInstance().getDaoSession();
    }

    public DbMessageManager getMessageManager() {
        return messageManager;
    }

    public DbConversationManager getConversationManager() {
        return conversationManager;
    }

    public DbGroupManager getGroupManager() {
        return groupManager;
    }

    public DbGroupMemberManager getGroupMemberManager() {
        return groupMemberManager;
    }

    public DbSingleManager getSingleManager() {
        return singleManager;
    }

    public DbOfficialManager getOfficialAccountManager() {
        return officialAccountManager;
    }

    public DbGroupJoinManager getGroupJoinManager() {
        return groupJoinManager;
    }
}
