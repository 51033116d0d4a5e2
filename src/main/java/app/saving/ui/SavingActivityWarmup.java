/*
 * Runnable that reads SavingActivity.status when run and discards the value.
 */
package app.saving.ui;

import com.huawei.ethiopia.finance.saving.activity.SavingActivity;

public final class SavingActivityWarmup implements Runnable {

    @Override
    public void run() {
        int val = SavingActivity.status;
    }
}
