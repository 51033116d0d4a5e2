/*
 * Supplies Room with a reusable delete for message_info_table rows whose owner_chat_info_id equals
 * the single bound parameter at index 1.
 */
package chat.message.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByOwnerStatement extends SharedSQLiteStatement {

    public DeleteByOwnerStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM message_info_table WHERE owner_chat_info_id = ?";
        return _query;
    }
}
