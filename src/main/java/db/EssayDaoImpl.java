/*
 * Carries out the insert declared by EssayDao. A statement adapter binds each entity field to the
 * INSERT OR REPLACE query, and insert runs it inside a transaction.
 */
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.officialaccount.OfficialAccountEntity;

/**
 * Writes official accounts; a row with the same id is replaced.
 */
public final class EssayDaoImpl implements EssayDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<OfficialAccountEntity> insertAdapter;

    public EssayDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<OfficialAccountEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `official_account_table` (`official_account_id`,`buttons`,`name`,`icon`,`note`,`status`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfficialAccountEntity entity) {
                // Columns bind in the query's order, 1 through 6; the account id and status go as
                // longs.
                statement.bindLong(1, entity.accountId);
                bindText(statement, 2, entity.buttonsJson);
                bindText(statement, 3, entity.name);
                bindText(statement, 4, entity.icon);
                bindText(statement, 5, entity.note);
                statement.bindLong(6, entity.status);
            }
        };
    }

    /**
     * Null strings bind as SQL NULL, since bindString does not accept null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insert(OfficialAccountEntity entity) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // Running endTransaction in finally rolls back unless setTransactionSuccessful was
            // reached, so a failed insert leaves nothing written.
            database.endTransaction();
        }
    }
}
