package listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.ethiopia.finance.saving.dialog.SavingTransactionDetailDialog;

/** A tap on a transaction row opens the details of that transaction. */
public final class TransactionClickListener implements View.OnClickListener {
    public final SavingTransactionAdapter adapter;
    public final TransactionInfo transactionInfo;

    public TransactionClickListener(SavingTransactionAdapter adapter, TransactionInfo transactionInfo) {
        this.adapter = adapter;
        this.transactionInfo = transactionInfo;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(v.getContext());
        new SavingTransactionDetailDialog(transactionInfo).show(activity.getSupportFragmentManager(), "SavingTransactionDetailDialog");
    }
}
