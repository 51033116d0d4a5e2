/*
 * Acts according to actionType. A value of 0 opens the favourite-function editor on a home list
 * adapter, and any other value routes from the home fragment to the balance's forward target,
 * passing the balance as JSON.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.base.BaseHomeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import app.route.RouteUtils;

import java.util.List;

public final class HomeActionClickListener implements View.OnClickListener {
    //0-HomeRecyclerAdapter function list action
    //other-HomeFragment balance details
    public final int actionType;
    /**
     * target and data are cast in onClick according to actionType, so they must be supplied as a
     * matching pair.
     */
    public final Object target;
    public final Object data;

    @Override
    public void onClick(final View v) {
        switch (actionType) {
            case 0:
                HomeRecyclerAdapter adapter1 = (HomeRecyclerAdapter) target;
                List<HomeFunction> favoriteFun = (List<HomeFunction>) data;
                adapter1.openEditFunctions(favoriteFun);
                break;

            default:
                // target has to be a HomeFragment, although only the base class's hostActivity is
                // used.
                BaseHomeFragment homeFragment = (HomeFragment) target;
                HomeBalance homeBalance = (HomeBalance) data;

                Bundle bundle = new Bundle();
                // The balance travels as a Gson string under the key BALANCE_INFO.
                bundle.putString("BALANCE_INFO", GsonUtils.toJson(homeBalance));
                RouteUtils.route(homeFragment.hostActivity, homeBalance.getForward(), bundle, null);
                break;
        }
    }

    /**
     * Argument order differs from field order: target, then data, then actionType.
     */
    public HomeActionClickListener(Object target, Object data, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
    }
}
