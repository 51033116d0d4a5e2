package app.home.callbacks;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;

/**
 * Toggle balance visibility and refresh the balances through the view model when this one is not available.
 */
public final class BalanceRefreshClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final boolean expanded;
    public final HomeBalance balance;

    public BalanceRefreshClickListener(HomeFragment fragment, boolean expanded, HomeBalance balance) {
        this.fragment = fragment;
        this.expanded = expanded;
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        // Flips one balance's visibility on tap. The negated captured state is reported and stored
        // on the fragment's balance view model. If that view model then holds no value for the
        // balance, the view model's own loadBalances is called with true, with no fragment-level
        // reload. Each listener is built for one balance and one starting state.
        boolean newExpandState = !expanded;
        HomeFragment.reportBalanceEyeClick(v, newExpandState);
        BalanceViewModel viewModel = fragment.balanceViewModel;
        viewModel.setExpanded(balance, newExpandState);
        if (!fragment.balanceViewModel.hasBalance(balance)) {
            fragment.balanceViewModel.loadBalances(true);
        }
    }
}
