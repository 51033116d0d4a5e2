package app.observer;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

/**
 * Observer that shows the balance for type 0. (Its fuel QR checkout branch is left out: see the
 * README.)
 */
public final class SwitchingObserver implements Observer {

    /**
     * 0 selects the balance branch.
     */
    public final int type;

    public final Object target;

    /**
     * target must be a MyBalanceFragment when type is 0; the casts happen only on change.
     */
    public SwitchingObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0 -> {
                MyBalanceFragment myBalanceFragment = (MyBalanceFragment) target;
                // For type 0 the observed value must be a HomeBalance.
                HomeBalance homeBalance = (HomeBalance) obj;
                myBalanceFragment.binding.tvBalanceAmount.setText(homeBalance.getAmountDisplay());
                // Shows the account type with its currency, e.g. "Savings (USD)".
                myBalanceFragment.binding.tvAccountType.setText(
                        homeBalance.getAccountTypeNameDisplay() + " (" + homeBalance.getCurrency()
                                + ")");
            }
        }
    }
}
