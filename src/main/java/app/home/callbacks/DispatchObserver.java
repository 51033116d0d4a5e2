/*
 * One LiveData Observer class is reused on three screens, with kind choosing how target and the
 * emitted value are cast. Kind 0 hides the home fragment's status view, kind 1 stores a bank
 * config on the guide activity and builds its bank grid, and any other kind shows or hides the
 * checkout payment methods from a Boolean.
 */
package app.home.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.finance.ui.FinanceUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.market.ValroVexGuideActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import app.resource.Resource;

/**
 * kind sets the target and payload types. 0 is HomeFragment with BaseException, 1 is
 * ValroVexGuideActivity with Resource, and any other value is CheckStandFragment with
 * Boolean.
 */
public final class DispatchObserver implements Observer {
    public final int kind;
    public final Object target;

    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                BaseException exception = (BaseException) o;

                // Any emitted exception hides the status view, and its content is not used.
                // EventObserver kind 0 shows this view.
                fragment.binding.statusView.setVisible(false);
                return;
            case 1:
                ValroVexGuideActivity activity = (ValroVexGuideActivity) this.target;
                Resource resource = (Resource) o;
                int i = ValroVexGuideActivity.DEFAULT_TAB;
                // The config is stored and the banner shown before the null check, so a Resource
                // with null data still refreshes the banner. The grid and view setup run only when
                // data is present.
                activity.bankConfig = (ValroVexBankConfig) resource.data;
                activity.showBanner();
                ValroVexBankConfig bankConfig = activity.bankConfig;
                if (bankConfig != null) {
                    activity.bankItems = FinanceUtils
                            .filterEnabledBankItems(
                                    bankConfig.getValroVexBankItems());
                    activity.setupBankGrid();
                    activity.initView();
                }
                return;
            default:
                CheckStandFragment fragment2 = (CheckStandFragment) this.target;
                // True shows the payment methods and false hides them with GONE. A null value
                // throws when it is unboxed.
                fragment2.binding.paymentMethods.setVisibility(!((Boolean) o).booleanValue() ? View.GONE : View.VISIBLE);
                return;
        }
    }
}
