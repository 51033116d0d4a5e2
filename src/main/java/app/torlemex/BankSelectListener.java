/*
 * Handles a tap on a row of the bank-selection dialog. It closes the dialog, logs an analytics
 * event, looks up the short code for the chosen bank name in the code-to-name map, and starts the
 * link-account screen with that code, the name and the activity's stored PIN. All four fields are
 * set once in the constructor and only read afterwards.
 */
package app.torlemex;

import android.content.Intent;
import android.view.View;

import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.bank.link.LinkYourBankAccountActivity;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.payment.mvvm.DataBindingAdapter;

import analytics.AnalyticsUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BankSelectListener implements DataBindingAdapter.StringCallback {
    public final BankAccountListActivity activity;
    public final SelectBankDialog dialog;
    /**
     * Maps short code to display name. It is searched by value, and if it is null the code sent on
     * stays empty.
     */
    public final Map bankCodes;
    /**
     * Display names indexed by the clicked row position, so it must line up with the rows the
     * dialog shows.
     */
    public final List bankNames;

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        // The clicked object must be a TransferBankAccount or null, or this cast throws
        // ClassCastException.
        final TransferBankAccount bankAccount = (TransferBankAccount) obj;
        int defaultCode = BankAccountListActivity.DEFAULT_STATE;
        final BankAccountListActivity _this = activity;
        _this.getClass();
        dialog.dismiss();
        AnalyticsUtils.logEvent("choose_bankID_v1");
        final String bankNameStr = (String) bankNames.get(i);
        // The short code is the key whose value is the chosen bank name; empty if none matches.
        String bankCode = "";
        Map map = bankCodes;
        if (map != null) {
            Set set = map.keySet();
            Iterator iterator = set.iterator();
            // The search stops at the first matching key, so if two codes share a name, the one
            // the map's iterator yields first wins. For example, with {"A1":"Bank One"}, choosing
            // "Bank One" sends "A1".
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                if (bankNameStr.equals((String) map.get(next))) {
                    bankCode = next;
                    break;
                }
            }
        }
        Intent intent = new Intent(_this, LinkYourBankAccountActivity.class);
        intent.putExtra("bankShortCode", bankCode);
        intent.putExtra("bankName", (String) bankNames.get(i));
        // The PIN held by the list activity is forwarded as is.
        intent.putExtra("encryptPin", _this.pin);
        _this.startActivity(intent);
    }

    public BankSelectListener(BankAccountListActivity bankAccountListActivity, SelectBankDialog selectBankDialog, Map map, List list) {
        activity = bankAccountListActivity;
        dialog = selectBankDialog;
        bankCodes = map;
        bankNames = list;
    }
}
