package com.huawei.digitalpayment.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;

import app.storage.FuelQrCodeDao;

/**
 * The fuel payment QR code database (file db_qr_code_, opened by app.storage.FuelQrCodeDatabaseHolder).
 */
@Database(entities = {FuelPaymentQrCodeEntity.class}, version = 1, exportSchema = false)
public abstract class FuelPaymentQrCodeDateBase extends RoomDatabase {

    public abstract FuelQrCodeDao qrCodeDao();
}
