/*
 * Declares the write for official accounts; the REPLACE strategy overwrites a row whose key
 * already exists.
 */
package db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import chat.officialaccount.OfficialAccountEntity;

/**
 * The stored official accounts (official_account_table).
 */
@Dao
public interface EssayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfficialAccountEntity entity);
}
