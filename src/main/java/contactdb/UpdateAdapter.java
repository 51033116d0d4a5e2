/*
 * Binds a ContactInfo into an UPDATE OR REPLACE that rewrites all five columns of the row whose
 * user_id equals the entity's own id.
 */
package contactdb;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.contact.model.ContactInfo;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public UpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // There are six placeholders: 1 to 5 are the SET values in column order, and 6 is the
        // WHERE key, so the id is bound twice.
        return "UPDATE OR REPLACE `contact_info_table` SET `user_id` = ?,`user_info` = ?,`responseCode` = ?,`responseDesc` = ?,`serverTimestamp` = ? WHERE `user_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        // The object is cast to ContactInfo, and null fields go to bindNull, as in the insert
        // adapter.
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
        // The key comes from the same getter as position 1, so the row keeps its id. When the id
        // is null, WHERE user_id = NULL is never true in SQL, and no row changes.
        if (contactInfo.getUserId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, contactInfo.getUserId());
        }
    }
}
