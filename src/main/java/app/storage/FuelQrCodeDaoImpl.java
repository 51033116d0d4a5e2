/*
 * Room DAO implementation for the fuel QR code table. Inserts run through FuelQrCodeInsertAdapter
 * inside one transaction, and the two deletes reuse shared prepared statements. The lookup maps
 * each cursor row to a FuelPaymentQrCodeEntity. pollFreq crosses the table boundary as JSON text:
 * the adapter writes it, and findByPhoneNumber parses it back with GsonUtils. Every method calls
 * assertNotSuspendingTransaction before touching the database.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.kbz.chat.storage.JsonConverter;

import java.util.ArrayList;
import java.util.List;

public final class FuelQrCodeDaoImpl implements FuelQrCodeDao {
    public final RoomDatabase database;
    /**
     * Built with a back reference to this DAO so that its bind can reach the converter field.
     */
    public final FuelQrCodeInsertAdapter insertAdapter;
    public final DeleteByCodeIdStatement deleteByCodeIdStatement;
    public final DeleteByPhoneStatement deleteByPhoneStatement;
    public final JsonConverter converter = new JsonConverter();

    public FuelQrCodeDaoImpl(FuelPaymentQrCodeDateBase fuelPaymentQrCodeDateBase) {
        database = fuelPaymentQrCodeDateBase;
        insertAdapter = new FuelQrCodeInsertAdapter(this, fuelPaymentQrCodeDateBase);
        deleteByCodeIdStatement = new DeleteByCodeIdStatement(fuelPaymentQrCodeDateBase);
        deleteByPhoneStatement = new DeleteByPhoneStatement(fuelPaymentQrCodeDateBase);
    }

    @Override
    public final void insertAll(List<FuelPaymentQrCodeEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if every row inserts. Otherwise
            // endTransaction rolls back the whole batch: a list of three whose third row fails
            // leaves none of them stored.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteByCodeId(String codeId) {
        database.assertNotSuspendingTransaction();
        // The shared statement handed out here must go back through release() in the finally
        // block, after the transaction ends.
        SupportSQLiteStatement acquire = deleteByCodeIdStatement.acquire();
        // A null codeId binds SQL NULL. Since "codeId = NULL" never matches, nothing is deleted in
        // that case.
        if (codeId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, codeId);
        }
        // The delete runs in its own transaction, and an exception rolls it back.
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByCodeIdStatement.release(acquire);
        }
    }

    @Override
    public final void deleteByPhoneNumber(String phoneNumber) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = deleteByPhoneStatement.acquire();
        // As in deleteByCodeId, a null phone number binds NULL and matches no rows.
        if (phoneNumber == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, phoneNumber);
        }
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The release comes after endTransaction, so the statement goes back to the pool
            // whether or not the delete threw.
            deleteByPhoneStatement.release(acquire);
        }
    }

    @Override
    public final ArrayList findByPhoneNumber(String phoneNumber) {
        String codeId;
        String serverTimestamp;
        // Pooled query object with one argument slot. It is released in the finally block after
        // the cursor closes.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM fuelpaymentqrcodeentity WHERE phoneNumber = ?", 1);
        if (phoneNumber == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, phoneNumber);
        }
        database.assertNotSuspendingTransaction();
        // The false flag stops DBUtil from copying the cursor, and no cancellation signal is
        // passed.
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // IllegalArgumentException, and the finally block still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "codeId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "serverTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "refreshFreq");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "pollFreq");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "effectAt");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "invalidAt");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "qrType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "barCode");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "qrCode");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "phoneNumber");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "responseCode");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "responseDesc");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "serverTimestamp");
            // Presized to the row count. No matching rows returns an empty list, not null.
            ArrayList<FuelPaymentQrCodeEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                FuelPaymentQrCodeEntity fuelPaymentQrCodeEntity = new FuelPaymentQrCodeEntity();
                // Each column is read back as either NULL or a string, mirroring how the insert
                // adapter bound it.
                if (query.isNull(columnIndexOrThrow)) {
                    codeId = null;
                } else {
                    codeId = query.getString(columnIndexOrThrow);
                }
                fuelPaymentQrCodeEntity.setCodeId(codeId);
                fuelPaymentQrCodeEntity.setServerTime(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                fuelPaymentQrCodeEntity.setRefreshFreq(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                // pollFreq holds the JSON text the insert adapter wrote; GsonUtils.fromJson parses it back to
                // int[], and a NULL column gives a null array.
                String pollFreqJson = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // Throws NullPointerException if converter is null. The parsing itself is done by
                // GsonUtils, so stored text "[30,60]" becomes int[]{30, 60}.
                converter.getClass();
                fuelPaymentQrCodeEntity.setPollFreq(pollFreqJson == null ? null : GsonUtils.fromJson(pollFreqJson, int[].class));
                fuelPaymentQrCodeEntity.setEffectAt(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                fuelPaymentQrCodeEntity.setInvalidAt(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                fuelPaymentQrCodeEntity.setQrType(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                fuelPaymentQrCodeEntity.setBarCode(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                fuelPaymentQrCodeEntity.setQrCode(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                fuelPaymentQrCodeEntity.setPhoneNumber(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                fuelPaymentQrCodeEntity.setResponseCode(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                fuelPaymentQrCodeEntity.setResponseDesc(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                if (query.isNull(columnIndexOrThrow13)) {
                    serverTimestamp = null;
                } else {
                    serverTimestamp = query.getString(columnIndexOrThrow13);
                }
                fuelPaymentQrCodeEntity.setServerTimestamp(serverTimestamp);
                arrayList.add(fuelPaymentQrCodeEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query object goes back to the pool, on both a normal
            // return and an exception.
            query.close();
            acquire.release();
        }
    }
}
