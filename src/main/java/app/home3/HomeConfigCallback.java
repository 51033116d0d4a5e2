/*
 * Applies a HomeConfig passed to f to HomeViewModel. The top functions, the home, life and apps
 * groups built by fillFunctions, the bottom navigation and the my-tab functions are each published
 * as an unmodifiable list, followed by the function definition map. A pocket-money response stored
 * earlier is merged into the rebuilt home menu before it is published.
 */
package app.home3;

import android.text.TextUtils;

import app.home2.HomeConfigTask;
import app.route.RouteUtils;

import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeConfig;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.ethiopia.component.service.AppService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HomeConfigCallback extends HomeConfigTask {

    private final HomeViewModel viewModel;

    public HomeConfigCallback(HomeViewModel viewModel, String homeConfigKey) {
        super(homeConfigKey);
        this.viewModel = viewModel;
    }

    @Override
    public final void f(Object homeConfig) {
        HomeConfig config = (HomeConfig) homeConfig;
        HomeViewModel viewModel = this.viewModel;
        // 配置快捷功能
        viewModel.topFunctions.setValue(HomeViewModel.toUnmodifiableList(config.getTopFunction()));

        // 配置常用功能
        ArrayList<FunctionGroup> dynamicMenu = new ArrayList<>();
        ArrayList<FunctionGroup> lifeFunction = new ArrayList<>();
        ArrayList<FunctionGroup> appsFunction = new ArrayList<>();
        viewModel.fillFunctions(dynamicMenu, config.getDynamicMenu());
        viewModel.fillFunctions(lifeFunction, config.getLifeFunction());
        viewModel.fillFunctions(appsFunction, config.getAppsFunction());
        // The merge runs before dynamicMenu is published, so the first value observers see already
        // carries the pocket-money data.
        if (viewModel.pocketMoneyResp != null) {
            HomeViewModel.applyPocketMoney(viewModel.pocketMoneyResp, dynamicMenu, config.getLifeFunction(), config.getAppsFunction());
        }
        viewModel.dynamicMenu.setValue(HomeViewModel.toUnmodifiableList(dynamicMenu));

        // 配置首页底部导航栏
        List<HomeFunction> navigation = config.getNavigation();
        boolean isMessageAdded = false;
        // The navigation list must be non-null and mutable, since it is iterated here and may then
        // have the message entry inserted into it.
        for (HomeFunction homeFunction : navigation) {
            if (TextUtils.equals("message", homeFunction.getFuncId())) {
                isMessageAdded = true;
                break;
            }
        }
        if (!isMessageAdded) {
            HomeFunction homeFunction = new HomeFunction();
            homeFunction.setExecute("native://ethio/customer/homepage/message");
            homeFunction.setIcon("home_icon_message");
            homeFunction.setFuncId("message");
            homeFunction.setIconSelected("home_icon_message_hot");
            AppService appService = RouteUtils.createProvider(AppService.class);
            String language;
            // Without an AppService provider, the label falls back to the English branch.
            if (appService == null) {
                language = "en";
            } else {
                language = appService.getLanguage();
            }
            // Only the language codes am and ti get the non-English label; every other value, null
            // included, gets Engage.
            homeFunction.setFuncName(TextUtils.equals(language, "am")
                    || TextUtils.equals(language, "ti")
                    ? "ኢንጌጅ" : "Engage");
            int size = navigation.size();
            // The message entry goes in before the last item, so with four tabs it becomes the
            // fourth of five and the old last tab stays last; an empty list gives index -1 and
            // throws.
            navigation.add(size - 1, homeFunction);
        }
        viewModel.navigation.setValue(HomeViewModel.toUnmodifiableList(navigation));

        // home新增支付，应用列表
        viewModel.lifeFunctions.setValue(HomeViewModel.toUnmodifiableList(lifeFunction));
        viewModel.appsFunctions.setValue(HomeViewModel.toUnmodifiableList(appsFunction));

        // 配置我的tab
        viewModel.myFunctions.setValue(HomeViewModel.toUnmodifiableList(config.getMyFunction()));
        Map<String, HomeFunction> functionDefine = config.getFunctionDefine();
        // A missing definition map is published as null, not as an empty map.
        viewModel.functionDefine.setValue(functionDefine == null ? null : Collections.unmodifiableMap(functionDefine));
    }
}
