/*
 * Task body that stamps the entry with the current time and inserts it with REPLACE. recent and
 * the other fields are left as the caller set them, and the method returns null.
 */
package app.storage;

import com.blankj.utilcode.util.j0_2;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

public final class SaveBillHistoryTask extends j0_2.c_2 {

    public final PayBillHistory history;

    public SaveBillHistoryTask(PayBillHistory bill) {
        super();
        history = bill;
    }

    @Override
    public final Object a() throws Throwable {
        history.setTime(System.currentTimeMillis());
        PayBillDatabaseHolder.database.payBillHistoryDao().insert(history);
        return null;
    }
}
