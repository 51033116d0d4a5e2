/*
 * Migrates the per-user contact database schema when its version rises. onUpgrade walks each
 * version after the old one up to the new one, in order. upgrade dispatches each version to the
 * ALTER TABLE step that adds the column introduced in that version.
 */
package com.drarivo.contact.db;

import android.content.Context;

import com.drarivo.contact.ContactLog;
import com.drarivo.contact.db.generator.ContactEntityDao;
import com.drarivo.contact.db.generator.DaoMaster;

import app.net.StackTraceUtils;

import org.greenrobot.greendao.database.Database;

public class DatabaseOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Existing rows get 0 in the new deletion-flag column, so they read as not deleted.
     */
    private static final String V2_ADD_FRIEND_INFO_IS_DEL = "ALTER TABLE " + "'CONTACT_ENTITY'"
            + " ADD COLUMN " + ContactEntityDao.Properties.IsDel.columnName + "  INTEGER" + " DEFAULT 0 ";
    /**
     * No default is given, so rows that existed before this step hold NULL in the avatar column.
     */
    private static final String V3_ADD_FRIEND_INFO_AVATAR_URL = "ALTER TABLE " + "'CONTACT_ENTITY'"
            + " ADD COLUMN " + ContactEntityDao.Properties.AvatarUrl.columnName + "  TEXT" + " ";
    public DatabaseOpenHelper(Context context, String name) {
        super(context,name);
    }

    /**
     * Versions with no case fall to default and change nothing.
     */
    private void upgrade(Database db, int migrateVersion) {
        ContactLog.print("#### migrateVersion:" + migrateVersion);
        switch (migrateVersion) {
            case 2: upgrade2(db); break;
            case 3: upgrade3(db); break;
            default:
                break;
        }
    }

    private void upgrade2(Database db) {
        try {
            ContactLog.print("#### upgrade2");
            String alterSql = V2_ADD_FRIEND_INFO_IS_DEL;
            db.execSQL(alterSql);
        } catch (Exception e) {
            ContactLog.print("#### error:" + StackTraceUtils.getStackTraceString(e));
        }
    }

    private void upgrade3(Database db) {
        try {
            ContactLog.print("#### upgrade3");
            String alterSql = V3_ADD_FRIEND_INFO_AVATAR_URL;
            db.execSQL(alterSql);
        } catch (Exception e) {
            ContactLog.print("#### error:" + StackTraceUtils.getStackTraceString(e));
        }
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        ContactLog.print("#### onUpgrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
        // Example: oldVersion 1 and newVersion 3 run upgrade(2) and then upgrade(3). Equal
        // versions run nothing.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            upgrade(db, i);
        }
    }
}
