package album.preview;

import android.content.Intent;
import android.view.View;

import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;

/**
 * Confirm button of a tips dialog; the case number picks the screen it acts for.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                // 8: deactivation confirmed. The PIN screen is started from the fragment with
                // request code 100, the one its onActivityResult deactivates on.
                CreditPayContractsFragment fragment = (CreditPayContractsFragment) target;
                fragment.startActivityForResult(
                        new Intent(fragment.requireContext(), OpenBiometricLoginIdentifyPinActivity.class), 100);
        }
    }
}
