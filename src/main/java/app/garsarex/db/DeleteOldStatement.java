/*
 * Room shared statement that deletes type 1 rows unless their mappId is among the N latest-clicked
 * rows of any type, with N bound to the placeholder.
 */
package app.garsarex.db;

import androidx.room.SharedSQLiteStatement;

import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;

public final class DeleteOldStatement extends SharedSQLiteStatement {
    public DeleteOldStatement(MacleDatabase garsarexDatabase) {
        super(garsarexDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM macleappinfo WHERE type=1 AND mappId NOT IN (SELECT mappId FROM macleappinfo ORDER BY clickTime DESC LIMIT ?)";
    }
}
