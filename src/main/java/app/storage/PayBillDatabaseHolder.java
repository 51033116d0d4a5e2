package app.storage;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.db.PayBillDatabase;

public final class PayBillDatabaseHolder {
    /**
     * Built when the class is first loaded, using the context returned by Utils.getApp().
     */
    public static final PayBillDatabase database = Room.databaseBuilder(Utils.getApp(),
            PayBillDatabase.class, "db_pay_bill_").build();
}
