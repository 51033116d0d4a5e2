/*
 * Declares the Room database over two entity tables, at schema version 1 with no exported schema
 * file. It hands out one DAO per table.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.garsarex.db.GarsarexAppInfoDao;
import app.garsarex.db.SearchKeyWordDao;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

/**
 * The mini-app database: recent and searched mini-apps, and search history.
 */
@Database(entities = {GarsarexAppInfo.class, SearchKeyWord.class}, version = 1, exportSchema = false)
public abstract class MacleDatabase extends RoomDatabase {
    // The DAOs come from app.garsarex.db, and Room supplies the bodies of these abstract getters.
    public abstract GarsarexAppInfoDao garsarexAppInfoDao();

    public abstract SearchKeyWordDao searchKeyWordDao();
}
