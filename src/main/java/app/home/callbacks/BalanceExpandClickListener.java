/*
 * Flips one balance's visibility on tap. The new state is the negation of the state captured at
 * construction; it is reported, then stored on the fragment's balance view model. If that view
 * model then has no value for the balance, the fragment reloads balances.
 */
package app.home.callbacks;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;

/**
 * Toggle balance visibility and reload the balances on the fragment when this one is not available.
 */
public final class BalanceExpandClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final boolean expanded;
    public final HomeBalance balance;

    public BalanceExpandClickListener(HomeFragment fragment, boolean expanded, HomeBalance balance) {
        this.fragment = fragment;
        this.expanded = expanded;
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        // A listener built with expanded=true sets false on tap, and one built with false sets
        // true, whatever the view model holds now.
        boolean newExpandState = !expanded;
        HomeFragment.reportBalanceEyeClick(v, newExpandState);
        BalanceViewModel viewModel = fragment.balanceViewModel;
        viewModel.setExpanded(balance, newExpandState);
        if (!fragment.balanceViewModel.hasBalance(balance)) {
            fragment.reloadBalance();
        }
    }
}
