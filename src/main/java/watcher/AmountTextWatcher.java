package watcher;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;

/** The Chapa cash-in amount: confirm is enabled only while an amount is typed. */
public final class AmountTextWatcher extends SimpleTextWatcher {
    public final CashInViaChapaActivity activity;

    public AmountTextWatcher(CashInViaChapaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.btnConfirm.setEnabled(!TextUtils.isEmpty(s));
    }
}
