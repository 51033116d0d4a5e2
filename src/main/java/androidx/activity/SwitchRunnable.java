package androidx.activity;

import androidx.camera.core.ImageCapture;

import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;

/**
 * Each kind expects a different target type; a mismatch throws ClassCastException inside run().
 */
public final class SwitchRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                FinanceServiceFragment financeServiceFragment = (FinanceServiceFragment) this.target;
                // The lender id is read when this runs, not when it was posted.
                financeServiceFragment.viewModel.load(financeServiceFragment.fundsLenderId);
                return;
            // Any kind other than 2 lands here and needs a LockedSavingAccountActivity target.
            default:
                LockedSavingAccountActivity lockedSavingAccountActivity = (LockedSavingAccountActivity) this.target;
                int requestCode = LockedSavingAccountActivity.requestCode;
                lockedSavingAccountActivity.viewModel.loadProducts(lockedSavingAccountActivity.fundsLenderId, true);
                return;
        }
    }
}
