/*
 * Hosts one MyTelebirrTelaFragment in fragment_container and passes the activity's intent extras
 * on as its arguments.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityMyTelebirrTelaBinding;
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment;
import com.huawei.payment.mvvm.DataBindingActivity;

import androidx.lifecycle.ViewModel;

import toolbar.ToolbarHelper;

/**
 * My loans of a lender; started with "bankCode" and "fundsLenderId", which go on to the page.
 */
public class MyTelebirrTelaActivity extends DataBindingActivity<FinanceActivityMyTelebirrTelaBinding, ViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_my_telebirr_tela;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setup(this, getString(R.string.all_contracts), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // already added, and adding again would stack a second copy.
        if (bundle == null) {
            MyTelebirrTelaFragment fragment = new MyTelebirrTelaFragment();
            // getExtras is null when the activity was started with no extras; the fragment then
            // gets null arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
