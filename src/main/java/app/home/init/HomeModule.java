/*
 * Registers the home screen module; its constructor schedules the home-config and user-bean
 * callbacks on the shared HomeViewModel, and getModule supplies a new HomeSessionListener for
 * session events.
 */
package app.home.init;

import com.blankj.utilcode.util.c0_2;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import app.home3.HomeConfigCallback;
import app.home3.UserBeanCallback;

import app.lifecycle.Module;
import app.lifecycle.ModuleBase;

public class HomeModule extends ModuleBase {

    @Override
    public Object createComponent() {
        return null;
    }

    @Override
    public Module getModule() {
        return new HomeSessionListener();
    }

    public HomeModule() {
        HomeViewModel homeViewModel = HomeViewModel.getInstance();
        // An empty country code is passed here; HomeSessionListener.dispatch schedules the same
        // callback again with the real one.
        HomeConfigCallback homeConfigCallback = new HomeConfigCallback(homeViewModel, "");
        c0_2.b(c0_2.e(-4, 10), homeConfigCallback, 0L, null);
        UserBeanCallback userBeanCallback = new UserBeanCallback(homeViewModel);
        c0_2.b(c0_2.e(-4, 10), userBeanCallback, 0L, null);
    }
}
