/*
 * Room DAO for contact_info_table. It reads every row in one transaction, and inserts or updates a
 * ContactInfo with conflict strategy 1, which matches the OR REPLACE in the adapters' SQL.
 */
package contactdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.huawei.kbz.chat.contact.model.ContactInfo;

import java.util.ArrayList;

@Dao
public interface ContactDao {
    @Query("SELECT * FROM contact_info_table")
    @Transaction
    ArrayList getAllContacts();

    @Update(onConflict = 1)
    void updateContact(ContactInfo contactInfo);

    @Insert(onConflict = 1)
    void insertContact(ContactInfo contactInfo);
}
