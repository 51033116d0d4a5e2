/*
 * Binds a ContactInfo into an INSERT OR REPLACE on contact_info_table. A row whose key already
 * exists is replaced instead of making the insert fail.
 */
package contactdb;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.contact.model.ContactInfo;

public final class InsertAdapter extends EntityInsertionAdapter {
    public InsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 5 follow the column list here, and bind must use the same
        // order.
        return "INSERT OR REPLACE INTO `contact_info_table` (`user_id`,`user_info`,`responseCode`,`responseDesc`,`serverTimestamp`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        ContactInfo contactInfo = (ContactInfo) object;
        if (contactInfo.getUserId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, contactInfo.getUserId());
        }
        if (contactInfo.getUserInfo() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, contactInfo.getUserInfo());
        }
        if (contactInfo.getResponseCode() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, contactInfo.getResponseCode());
        }
        if (contactInfo.getResponseDesc() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, contactInfo.getResponseDesc());
        }
        if (contactInfo.getServerTimestamp() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, contactInfo.getServerTimestamp());
        }
    }
}
