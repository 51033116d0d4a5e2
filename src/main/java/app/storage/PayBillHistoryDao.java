/*
 * Room DAO for pay bill history. Inserting replaces conflicting rows, one lookup reads a single
 * entry by phone number, and two queries return observable lists of recent entries, newest first.
 */
package app.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

import java.util.List;

@Dao
public interface PayBillHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PayBillHistory bill);

    @Query("SELECT * FROM paybillhistory WHERE phoneNumber=:phoneNumber")
    PayBillHistory findByPhoneNumber(String phoneNumber);

    @Query("SELECT * FROM paybillhistory WHERE recent=1 ORDER BY time DESC")
    LiveData<List<PayBillHistory>> findRecentBills();

    /**
     * keyword is used as the LIKE pattern exactly as passed, so wildcards must already be in it:
     * "%12%" matches numbers containing 12.
     */
    @Query("SELECT * FROM paybillhistory WHERE recent=1 AND phoneNumber LIKE :keyword ORDER BY time DESC")
    LiveData<List<PayBillHistory>> searchRecentBills(String keyword);
}
