/*
 * Shared statement that deletes every row of contact_info_table and binds no arguments.
 */
package contactdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAdapter extends SharedSQLiteStatement {
    public DeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM contact_info_table";
    }
}
