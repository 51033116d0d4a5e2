/*
 * Room insertion adapter for FuelPaymentQrCodeEntity. createQuery supplies an INSERT OR REPLACE
 * over thirteen columns, and bind fills its placeholders from one entity, once per item in the
 * list FuelQrCodeDaoImpl.insertAll passes. Text fields are bound as strings or SQL NULL, while
 * pollFreq is turned into JSON text first.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.kbz.chat.storage.JsonConverter;

public final class FuelQrCodeInsertAdapter extends EntityInsertionAdapter {

    /**
     * Back reference set at construction; bind reads its converter field.
     */
    public final FuelQrCodeDaoImpl dao;

    public FuelQrCodeInsertAdapter(FuelQrCodeDaoImpl fuelQrCodeDaoImpl,
            FuelPaymentQrCodeDateBase fuelPaymentQrCodeDateBase) {
        super(fuelPaymentQrCodeDateBase);
        dao = fuelQrCodeDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The placeholder order is the contract with bind: index 1 is codeId, 4 is pollFreq and 13
        // is serverTimestamp. Reordering columns here without changing bind's indices would store
        // values under the wrong columns. A conflicting row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `FuelPaymentQrCodeEntity` (`codeId`,`serverTime`,`refreshFreq`,`pollFreq`,`effectAt`,`invalidAt`,`qrType`,`barCode`,`qrCode`,`phoneNumber`,`responseCode`,`responseDesc`,`serverTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
        // A list element of another type throws ClassCastException here. Because insertAll runs
        // inside a transaction, the whole batch then rolls back.
        FuelPaymentQrCodeEntity entity = (FuelPaymentQrCodeEntity) item;
        // Each nullable field binds NULL when it is null, and findByPhoneNumber turns a NULL
        // column back into null.
        if (entity.getCodeId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, entity.getCodeId());
        }
        if (entity.getServerTime() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, entity.getServerTime());
        }
        if (entity.getRefreshFreq() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, entity.getRefreshFreq());
        }
        // the poll frequencies are stored as a JSON string
        JsonConverter jsonConverter = dao.converter;
        int[] pollFreq = entity.getPollFreq();
        // getClass() throws NullPointerException if the converter is null; the conversion itself
        // goes through GsonUtils.toJson.
        jsonConverter.getClass();
        // Only a null array is bound as NULL; any other array, including an empty one, goes
        // through GsonUtils.toJson.
        String pollFreqJson = pollFreq == null ? null : GsonUtils.toJson(pollFreq);
        // For int[]{30, 60} the bound text is "[30,60]". An empty array binds "[]" rather than
        // NULL, so it reads back as an empty array.
        if (pollFreqJson == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, pollFreqJson);
        }
        if (entity.getEffectAt() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, entity.getEffectAt());
        }
        if (entity.getInvalidAt() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, entity.getInvalidAt());
        }
        if (entity.getQrType() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, entity.getQrType());
        }
        if (entity.getBarCode() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, entity.getBarCode());
        }
        if (entity.getQrCode() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, entity.getQrCode());
        }
        if (entity.getPhoneNumber() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, entity.getPhoneNumber());
        }
        if (entity.getResponseCode() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, entity.getResponseCode());
        }
        if (entity.getResponseDesc() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, entity.getResponseDesc());
        }
        // serverTimestamp is stored as text like every other column here; it is not a numeric
        // column.
        if (entity.getServerTimestamp() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, entity.getServerTimestamp());
        }
    }
}
