/*
 * Turns a PayBillHistory into the eight bind arguments of an insert-or-replace into the
 * PayBillHistory table. Room calls createQuery to prepare the statement and bind for each entity
 * inserted, and PayBillHistoryDao2 runs it inside its insert transaction.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

public final class PayBillHistoryInsertAdapter extends EntityInsertionAdapter {
    public PayBillHistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a key or unique
        // constraint and write this one in its place, so inserting the same record twice updates
        // it instead of failing.
        return "INSERT OR REPLACE INTO `PayBillHistory` (`phoneNumber`,`avatar`,`name`,`recent`,`time`,`responseCode`,`responseDesc`,`serverTimestamp`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        // The cast means only PayBillHistory objects may be passed to this adapter.
        PayBillHistory paybillhistory = (PayBillHistory) obj;
        // Positions 1 to 8 must follow the column order in createQuery. Each null string is bound
        // as SQL NULL, which the DAO reads back as null.
        if (paybillhistory.getPhoneNumber() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, paybillhistory.getPhoneNumber());
        }
        if (paybillhistory.getAvatar() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, paybillhistory.getAvatar());
        }

        if (paybillhistory.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, paybillhistory.getName());
        }

        // The int recent is widened to long because SupportSQLiteStatement binds integers only as
        // long.
        stmt.bindLong(4, paybillhistory.getRecent());
        stmt.bindLong(5, paybillhistory.getTime());
        if (paybillhistory.getResponseCode() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, paybillhistory.getResponseCode());
        }

        if (paybillhistory.getResponseDesc() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, paybillhistory.getResponseDesc());
        }

        if (paybillhistory.getServerTimestamp() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, paybillhistory.getServerTimestamp());
        }
    }
}
