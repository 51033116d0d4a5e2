/*
 * Room DAO contract for cached fuel payment QR codes. It offers a bulk insert that replaces
 * conflicting rows, a lookup of every row for a phone number, and deletes by phone number or by
 * code id. FuelQrCodeDaoImpl implements it.
 */
package app.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface FuelQrCodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FuelPaymentQrCodeEntity> code);

    @Query("SELECT * FROM fuelpaymentqrcodeentity WHERE phoneNumber = :phoneNumber")
    ArrayList findByPhoneNumber(String phoneNumber);

    @Query("DELETE FROM fuelpaymentqrcodeentity WHERE phoneNumber = :phoneNumber")
    void deleteByPhoneNumber(String phoneNumber);

    @Query("DELETE FROM fuelpaymentqrcodeentity WHERE codeId = :codeId")
    void deleteByCodeId(String codeId);

}
