/*
 * Room shared statement that removes every macleappinfo row with type 1, leaving rows of other
 * types; it runs the same SQL as the DAO's deleteAll query.
 */
package app.garsarex.db;

import androidx.room.SharedSQLiteStatement;

import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(MacleDatabase garsarexDatabase) {
        super(garsarexDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM macleappinfo WHERE type=1";
    }
}
