/*
 * Declares the Room database for PayBillHistory rows at schema version 1, reached through one DAO.
 */
package com.huawei.digitalpayment.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

import app.storage.PayBillHistoryDao;

/**
 * The pay-bill history database (file db_pay_bill_, opened by app.storage.PayBillDatabaseHolder).
 */
@Database(entities = {PayBillHistory.class}, version = 1, exportSchema = false)
public abstract class PayBillDatabase extends RoomDatabase {

    // Room supplies the body; the _Impl returns one shared PayBillHistoryDao2.
    public abstract PayBillHistoryDao payBillHistoryDao();
}
