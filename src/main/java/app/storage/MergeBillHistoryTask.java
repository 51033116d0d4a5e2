/*
 * Background task body that saves a bill history entry. It first fills an empty avatar or name
 * from the stored entry with the same phone number, then stamps the current time and marks the
 * entry recent. The insert uses the DAO's REPLACE strategy and the method returns null.
 */
package app.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.j0_2;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

public final class MergeBillHistoryTask extends j0_2.c_2 {

    public final PayBillHistory history;

    public MergeBillHistoryTask(PayBillHistory bill) {
        super();
        history = bill;
    }

    @Override
    public final Object a() throws Throwable {
        // keep the stored avatar and name when the new entry has none
        PayBillHistory existingBill = PayBillDatabaseHolder.database.payBillHistoryDao()
                .findByPhoneNumber(history.getPhoneNumber());
        // With no stored entry, the new one is saved exactly as given apart from time and recent.
        if (existingBill != null) {
            // A field is filled only when the new value is empty and the stored one is not, so a
            // non-empty new avatar or name always wins.
            if (TextUtils.isEmpty(history.getAvatar()) && !TextUtils.isEmpty(
                    existingBill.getAvatar())) {
                history.setAvatar(existingBill.getAvatar());
            }
            if (TextUtils.isEmpty(history.getName()) && !TextUtils.isEmpty(
                    existingBill.getName())) {
                history.setName(existingBill.getName());
            }
        }
        history.setTime(System.currentTimeMillis());
        // recent = 1 makes the entry visible to findRecentBills and searchRecentBills.
        history.setRecent(1);
        PayBillDatabaseHolder.database.payBillHistoryDao().insert(history);
        return null;
    }
}
