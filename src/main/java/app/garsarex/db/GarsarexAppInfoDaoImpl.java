/*
 * Room data access for the macleappinfo table, implementing GarsarexAppInfoDao by hand. insertAll
 * writes a batch through an insertion adapter inside one transaction, and deleteAll runs a pooled
 * prepared statement the same way. The two query methods return LiveData from the database's
 * InvalidationTracker, which re-runs a RecentAppQuery callable whenever macleappinfo changes.
 */
package app.garsarex.db;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import converter.MacleConverters;

import java.util.List;

@SuppressWarnings("unchecked")
public final class GarsarexAppInfoDaoImpl implements GarsarexAppInfoDao {
    public final MacleConverters __converters = new MacleConverters();
    public final RoomDatabase __db;
    /**
     * Built with this DAO and the database so that rows from each insertAll call are bound and
     * executed on the same connection.
     */
    public final GarsarexAppInfoInsertAdapter __insertionAdapterOfGarsarexAppInfo;
    /**
     * Pooled statement: each deleteAll acquires it and must release it afterwards.
     */
    public final DeleteAllStatement __preparedStmtOfDeleteAll;

    public GarsarexAppInfoDaoImpl(MacleDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfGarsarexAppInfo = new GarsarexAppInfoInsertAdapter(this,database);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(database);
        new DeleteOldStatement(database);
    }

    @Override
    public void insertAll(List<GarsarexAppInfo> garsarexAppInfo) {
        // Room rejects this blocking call if a suspending transaction is active on the current
        // thread, so the check comes before any work starts.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written inside one transaction, so if any row throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row.
            this.__insertionAdapterOfGarsarexAppInfo.insert(garsarexAppInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released in the finally block only after
        // endTransaction, so the statement returns to the pool on both success and failure.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData queryRecent() {
        // Selects only rows with type 1, newest clickTime first, capped by the single placeholder
        // bound below, so at most 8 rows come back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM macleappinfo WHERE type=1 ORDER BY clickTime DESC LIMIT ?", 1);
        int _argIndex = 1;
        long _tmp = (long) 8;
        _statement.bindLong(_argIndex, _tmp);
        InvalidationTracker tracker = this.__db.getInvalidationTracker();
        String[] tableNames = new String[]{"macleappinfo"};
        // The false flag means the query is not run inside a transaction.
        return tracker.createLiveData(tableNames, false, new RecentAppQuery(this,_statement));
    }

    @Override
    public LiveData<List<GarsarexAppInfo>> getAllMiniApps() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM macleappinfo", 0);
        String[] tableNames = new String[]{"macleappinfo"};
        // Same callable type as queryRecent, but with the unfiltered query and no bound arguments.
        return this.__db.getInvalidationTracker().createLiveData(tableNames, false, new RecentAppQuery(this, _statement));
    }
}
