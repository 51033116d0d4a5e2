/*
 * Supplies Room with a reusable SQL statement that deletes every row of message_info_table, tied
 * to the database passed to the constructor.
 */
package chat.message.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMessagesStatement extends SharedSQLiteStatement {

    public DeleteAllMessagesStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM message_info_table";
        return _query;
    }
}
