/*
 * Reads and writes the paybillhistory table through Room for PayBillHistory records. The two list
 * queries return LiveData that re-runs its Callable whenever Room's invalidation tracker sees a
 * write to paybillhistory. Each list query holds one pooled RoomSQLiteQuery across all of those
 * re-runs and releases it only in the Callable's finalize. findByPhoneNumber is a blocking
 * one-shot lookup that releases its query right away. insert hands the row to
 * PayBillHistoryInsertAdapter inside a transaction, so the write can then trigger the LiveData
 * queries to refresh.
 */
package app.storage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every read maps the same eight columns by name, so those names must stay in step with the column
 * list in PayBillHistoryInsertAdapter's INSERT statement.
 */
public final class PayBillHistoryDao2 implements PayBillHistoryDao {
    public final RoomDatabase database;
    /**
     * Built once against the same database as the reads. EntityInsertionAdapter keeps its prepared
     * INSERT statement for reuse across calls to insert.
     */
    public final PayBillHistoryInsertAdapter insertAdapter;

    public PayBillHistoryDao2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PayBillHistoryInsertAdapter(database);
    }

    @Override
    public final LiveData<List<PayBillHistory>> findRecentBills() {
        // The query has zero bind arguments. It is acquired once per findRecentBills call and
        // reused for every refresh of the returned LiveData.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire(
                "SELECT * FROM paybillhistory WHERE recent=1 ORDER BY time DESC", 0);

        // The table array tells the tracker which writes invalidate this query. The false flag
        // means the Callable is not wrapped in a transaction when it runs.
        return this.database.getInvalidationTracker().createLiveData(
            new String[]{"paybillhistory"},
            false,
                new Callable<List<PayBillHistory>>() {
                    // The same query object is run again on every invalidation, so it cannot be
                    // released after each call. It goes back to Room's pool only when this
                    // Callable is garbage-collected.
                    @Override
                    public final void finalize() {
                        queryStatement.release();
                    }

                    @Override
                    public final List<PayBillHistory> call() throws Exception {
                        RoomSQLiteQuery roomSQLiteQuery = queryStatement;
                        // The false and null arguments ask for no in-memory copy of the cursor and
                        // no cancellation signal.
                        Cursor cursor = DBUtil.query(PayBillHistoryDao2.this.database, roomSQLiteQuery, false, null);
                        try {
                            // Indexes are resolved by column name on each run rather than by
                            // position. CursorUtil.getColumnIndexOrThrow throws if a column is
                            // absent, so a schema rename fails loudly instead of reading the wrong
                            // field.
                            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "recent");
                            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "responseCode");
                            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "responseDesc");
                            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "serverTimestamp");
                            // Presized to the row count so the list never has to grow while rows
                            // are added.
                            List<PayBillHistory> list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                // One temporary is shared by all six string columns. Each column
                                // assigns it in both the null and non-null branch before its
                                // setter runs, so no value carries over from the previous column.
                                String strTmp1;
                                PayBillHistory obj = new PayBillHistory();
                                if (cursor.isNull(columnIndexOrThrow)) {
                                    strTmp1 = null;
                                } else {
                                    strTmp1 = cursor.getString(columnIndexOrThrow);
                                }
                                obj.setPhoneNumber(strTmp1);
                                if (cursor.isNull(columnIndexOrThrow2)) {
                                    strTmp1 = null;
                                } else {
                                    strTmp1 = cursor.getString(columnIndexOrThrow2);
                                }
                                obj.setAvatar(strTmp1);
                                if (cursor.isNull(columnIndexOrThrow3)) {
                                    strTmp1 = null;
                                } else {
                                    strTmp1 = cursor.getString(columnIndexOrThrow3);
                                }
                                obj.setName(strTmp1);
                                // recent and time go straight into primitive setters with no
                                // isNull check, unlike the string columns.
                                obj.setRecent(cursor.getInt(columnIndexOrThrow4));
                                obj.setTime(cursor.getLong(columnIndexOrThrow5));
                                if (cursor.isNull(columnIndexOrThrow6)) {
                                    strTmp1 = null;
                                } else {
                                    strTmp1 = cursor.getString(columnIndexOrThrow6);
                                }
                                obj.setResponseCode(strTmp1);
                                if (cursor.isNull(columnIndexOrThrow7)) {
                                    strTmp1 = null;
                                } else {
                                    strTmp1 = cursor.getString(columnIndexOrThrow7);
                                }
                                obj.setResponseDesc(strTmp1);
                                if (cursor.isNull(columnIndexOrThrow8)) {
                                    strTmp1 = null;
                                } else {
                                    strTmp1 = cursor.getString(columnIndexOrThrow8);
                                }
                                obj.setServerTimestamp(strTmp1);
                                list.add(obj);
                            }
                            // When no row has recent=1, the result is an empty list, not null.
                            return list;
                        } finally {
                            // Only the cursor is closed here. The query stays alive for the next
                            // refresh.
                            cursor.close();
                        }
                    }
                }
        );
    }

    @Override
    public final LiveData<List<PayBillHistory>> searchRecentBills(String searchStr) {
        // The argument is bound as the whole LIKE pattern and no wildcards are added. For example,
        // "0911%" matches numbers starting with 0911, while "0911" matches only that exact number.
        String statement = "SELECT * FROM paybillhistory WHERE recent=1 AND phoneNumber LIKE ? ORDER BY time DESC";
        final RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire(statement, 1);
        // A null search term binds NULL. In SQL, phoneNumber LIKE NULL is never true, so the list
        // comes back empty.
        if (searchStr == null) {
            queryStatement.bindNull(1);
        } else {
            // The term is bound once, when the LiveData is created. A new search text needs a new
            // call and a new LiveData.
            queryStatement.bindString(1, searchStr);
        }

        // This is the same refresh-on-write setup as findRecentBills, with the same pooled-query
        // lifetime tied to finalize.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"paybillhistory"}, false, new Callable<List<PayBillHistory>>() {
            @Override
            public final void finalize() {
                queryStatement.release();
            }

            @Override
            public final List<PayBillHistory> call() throws Exception {
                RoomSQLiteQuery query = queryStatement;
                Cursor cursor = DBUtil.query(PayBillHistoryDao2.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "recent");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "responseCode");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "responseDesc");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "serverTimestamp");
                    List<PayBillHistory> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PayBillHistory obj = new PayBillHistory();
                        String strTmp1;
                        if (cursor.isNull(columnIndexOrThrow)) {
                            strTmp1 = null;
                        } else {
                            strTmp1 = cursor.getString(columnIndexOrThrow);
                        }
                        obj.setPhoneNumber(strTmp1);
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            strTmp1 = null;
                        } else {
                            strTmp1 = cursor.getString(columnIndexOrThrow2);
                        }
                        obj.setAvatar(strTmp1);
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            strTmp1 = null;
                        } else {
                            strTmp1 = cursor.getString(columnIndexOrThrow3);
                        }
                        obj.setName(strTmp1);
                        obj.setRecent(cursor.getInt(columnIndexOrThrow4));
                        obj.setTime(cursor.getLong(columnIndexOrThrow5));
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            strTmp1 = null;
                        } else {
                            strTmp1 = cursor.getString(columnIndexOrThrow6);
                        }
                        obj.setResponseCode(strTmp1);
                        if (cursor.isNull(columnIndexOrThrow7)) {
                            strTmp1 = null;
                        } else {
                            strTmp1 = cursor.getString(columnIndexOrThrow7);
                        }
                        obj.setResponseDesc(strTmp1);
                        if (cursor.isNull(columnIndexOrThrow8)) {
                            strTmp1 = null;
                        } else {
                            strTmp1 = cursor.getString(columnIndexOrThrow8);
                        }
                        obj.setServerTimestamp(strTmp1);
                        arrayList.add(obj);
                    }
                    // The rows come back newest first by time, matching the ORDER BY in the
                    // statement.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.storage.PayBillHistoryDao
    public final PayBillHistory findByPhoneNumber(String phoneNumber) {
        // This runs synchronously on the caller's thread. It is not wrapped in LiveData.
        String sql = "SELECT * FROM paybillhistory WHERE phoneNumber=?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // Binding NULL makes phoneNumber=NULL, which never matches any row, so a null argument
        // always returns null.
        if (phoneNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, phoneNumber);
        }
        // This is Room's guard that this blocking read is not issued from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        PayBillHistory payBillHistory = null;
        Cursor query = DBUtil.query(this.database, statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "phoneNumber");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "recent");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "responseCode");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "responseDesc");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "serverTimestamp");
            // Only the first row is read. If no row matches, payBillHistory stays null and null is
            // returned.
            if (query.moveToFirst()) {
                payBillHistory = new PayBillHistory();
                payBillHistory.setPhoneNumber(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                payBillHistory.setAvatar(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                payBillHistory.setName(!query.isNull(columnIndexOrThrow3) ? query.getString(columnIndexOrThrow3) : null);
                payBillHistory.setRecent(query.getInt(columnIndexOrThrow4));
                payBillHistory.setTime(query.getLong(columnIndexOrThrow5));
                payBillHistory.setResponseCode(!query.isNull(columnIndexOrThrow6) ? query.getString(columnIndexOrThrow6) : null);
                payBillHistory.setResponseDesc(!query.isNull(columnIndexOrThrow7) ? query.getString(columnIndexOrThrow7) : null);
                payBillHistory.setServerTimestamp(!query.isNull(columnIndexOrThrow8) ? query.getString(columnIndexOrThrow8) : null);
            }
        } finally {
            // Closing and releasing in finally returns the pooled query even if mapping throws.
            // Nothing else holds this query.
            query.close();
            statement.release();
        }
        return payBillHistory;
    }

    @Override
    public final void insert(PayBillHistory user) {
        this.database.assertNotSuspendingTransaction();
        // The transaction wraps the adapter call so the write is committed as a single unit.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(user);
            // Marking success before endTransaction is what commits. If insertAdapter.insert
            // throws, this line is skipped and endTransaction rolls the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
