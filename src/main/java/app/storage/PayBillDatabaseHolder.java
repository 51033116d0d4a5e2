package app.storage;

import androidx.room.Room;

import com.blankj.utilcode.util.j0_2;
import com.huawei.digitalpayment.db.PayBillDatabase;

public final class PayBillDatabaseHolder {
    /**
     * Built when the class is first loaded, using the context returned by j0_2.a().
     */
    public static final PayBillDatabase database = Room.databaseBuilder(j0_2.a(),
            PayBillDatabase.class, "db_pay_bill_").build();
}
