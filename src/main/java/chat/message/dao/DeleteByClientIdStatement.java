/*
 * Supplies Room with a reusable delete for message_info_table rows whose message_client_id equals
 * the single bound parameter at index 1.
 */
package chat.message.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByClientIdStatement extends SharedSQLiteStatement {

    public DeleteByClientIdStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM message_info_table WHERE message_client_id = ?";
        return _query;
    }
}
