package com.belrebex.base.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belrebex.base.db.generator.DaoMaster;
import com.belrebex.base.util.ImLog;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the per-user chat database. An older schema is dropped and built again empty.
 */
public class DatabaseOpenhelper extends DaoMaster.OpenHelper {

    public DatabaseOpenhelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        ImLog.w(DbHelper.TAG, "onUpgrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
