/*
 * Hand-written Room DAO over contact_info_table. Each method opens a transaction on the shared
 * RoomDatabase, does its work, marks the transaction successful and ends it in finally. An
 * exception therefore ends the transaction without the success mark, and it rolls back. Reads map
 * cursor columns onto ContactInfo by name, and writes go through the insert and update adapters
 * built in the constructor.
 */
package contactdb;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.huawei.kbz.chat.contact.model.ContactInfo;

import java.util.ArrayList;

public final class ContactDaoImpl implements ContactDao {
    public final InsertAdapter insertAdapter;
    public final RoomDatabase database;
    public final UpdateAdapter updateAdapter;

    public ContactDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new InsertAdapter(roomDatabase);
        this.updateAdapter = new UpdateAdapter(roomDatabase);
        new DeleteAdapter(roomDatabase);
    }

    @Override
    public final ArrayList getAllContacts() {
        // The query has zero bind arguments. The acquired query is pooled and must be released,
        // which the inner finally does.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM contact_info_table", 0);
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
            try {
                // Column indexes are looked up once, by name. A missing column throws before any
                // row is read.
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int userInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_info");
                int responseCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseCode");
                int responseDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseDesc");
                int serverTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverTimestamp");
                // The list is sized from the row count. An empty table yields an empty list, never
                // null.
                ArrayList<ContactInfo> arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String userId;
                    String serverTimestamp = null;
                    // SQL NULL is mapped to a Java null explicitly for every column, so a stored
                    // row keeps its nulls when read back.
                    if (cursor.isNull(userIdIndex)) {
                        userId = null;
                    } else {
                        userId = cursor.getString(userIdIndex);
                    }
                    ContactInfo contactInfo = new ContactInfo(userId);
                    contactInfo.setUserInfo(cursor.isNull(userInfoIndex) ? null : cursor.getString(userInfoIndex));
                    contactInfo.setResponseCode(cursor.isNull(responseCodeIndex) ? null : cursor.getString(responseCodeIndex));
                    contactInfo.setResponseDesc(cursor.isNull(responseDescIndex) ? null : cursor.getString(responseDescIndex));
                    if (!cursor.isNull(serverTimestampIndex)) {
                        serverTimestamp = cursor.getString(serverTimestampIndex);
                    }
                    contactInfo.setServerTimestamp(serverTimestamp);
                    arrayList.add(contactInfo);
                }
                // Success is marked before the finally blocks run, so endTransaction commits only
                // after the whole cursor was read.
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateContact(ContactInfo contactInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds the entity and runs the UPDATE OR REPLACE keyed on user_id.
            this.updateAdapter.handle(contactInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertContact(ContactInfo contactInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(contactInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
