/*
 * Reacts to session events for the home screen. dispatch schedules config and user callbacks on
 * the HomeViewModel singleton and may start a pocket-money request; onLogout wipes the home cache
 * and drops that singleton.
 */
package app.home.init;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.v_2;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.homev6.repository.PocketMoneyRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.httplib.response.PocketMoneyBizConfigResp;

import app.home3.GroupReceivePocketMoneyCallback;
import app.home3.HomeConfigCallback;
import app.home3.UserBeanCallback;

import app.lifecycle.Module;

public class HomeSessionListener implements Module {

    @Override
    public void initialize() {

    }

    @Override
    public void dispatch(Context context, String countryCode) {
        HomeViewModel homeViewModel = HomeViewModel.getInstance();
        HomeConfigCallback homeConfigCallback = new HomeConfigCallback(homeViewModel, countryCode);
        c0_2.b(c0_2.e(-4, 10), homeConfigCallback, 0L, null);
        UserBeanCallback userBeanCallback = new UserBeanCallback(homeViewModel);
        c0_2.b(c0_2.e(-4, 10), userBeanCallback, 0L, null);
        PocketMoneyBizConfigResp pocketMoneyBizConfig = BasicConfig.getInstance().getPocketMoneyBizConfig();
        // The pocket-money query runs only when the config exists, enables receive-number queries
        // and the login mode is not "3"; a fresh repository replaces any earlier one on each
        // dispatch.
        if (pocketMoneyBizConfig != null && pocketMoneyBizConfig.isQueryReceiveNumEnable() && !TextUtils.equals(BasicConfig.getInstance().getLoginMode(), "3")) {
            homeViewModel.pocketMoneyRepository = new PocketMoneyRepository();
            homeViewModel.pocketMoneyRepository.sendRequest(new GroupReceivePocketMoneyCallback(homeViewModel));
        }
    }

    @Override
    public void onLogout() {
        // Clears every entry kept under "homev5_nocache", then clears the instance under the
        // HomeViewModel class lock so the reset does not interleave with other code locking that
        // class.
        v_2.c("homev5_nocache").a.edit().clear().apply();
        synchronized (HomeViewModel.class) {
            HomeViewModel.instance = null;
        }
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
