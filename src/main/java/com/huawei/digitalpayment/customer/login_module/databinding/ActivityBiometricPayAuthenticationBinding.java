/*
 * Pairs the LinearLayout root with its RoundRecyclerView, both supplied by the caller. The
 * constructor only assigns them and getRoot returns the root, so setting up the list's adapter or
 * layout manager is left to whoever uses it.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.round.RoundRecyclerView;

/** View binding of layout/activity_biometric_pay_authentication. */
public final class ActivityBiometricPayAuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RoundRecyclerView rvRecyclerView;

    public ActivityBiometricPayAuthenticationBinding(LinearLayout rootView, RoundRecyclerView rvRecyclerView) {
        this.rootView = rootView;
        this.rvRecyclerView = rvRecyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
