/*
 * Handles taps on home-screen function entries. showFunction dispatches a function directly, or,
 * when it has child menus, opens a drop-down of them under the tapped view. dispatchFunction adds
 * inviter details for one merchant route, copies the function's name, icon and params into a
 * Bundle, routes to its execute target and records report and analytics events. The report event
 * is skipped in login mode 3.
 */
package app.home.helper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.AnalyticsUtils;
import app.report.ReportTracker;
import app.route.RouteUtils;
import app.session2.UserCache;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import garsarex.ui.MenuPopupWindow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HomeFunctionHelper {
    public static void showFunction(View view, HomeFunction function) {
        List<HomeFunction> childMenus = function.getChildMenus();
        if (childMenus == null || childMenus.isEmpty()) {
            dispatchFunction(function);
        } else {
            // The popup is built on the top activity rather than on the tapped view's own context.
            MenuPopupWindow popupWindow = new MenuPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), childMenus);
            List<String> reportParams = function.getReportParams();
            if (!HomeBalanceCache.isSpecialLoginMode()) {
                ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                ReportTracker.InstanceHolder.INSTANCE.trackEventColumns("click_Lv1HomePg_specific_app", reportParams);
            }
            popupWindow.showAsDropDown(view);
        }
    }

    public static void dispatchFunction(HomeFunction function) {
        // For this one execute value, the current customer's identity id and nickname are added as
        // inviterId and inviterName, creating the params map if it is null, so they reach the
        // Bundle below.
        if ("merchant://10000000013".equals(function.getExecute())) {
            Customer customer = UserCache.getCustomer();
            Map<String, String> params = (Map)function.getParams();
            if (params == null) {
                params = new HashMap();
            }

            ((Map)params).put("inviterId", customer.getIdentityId());
            ((Map)params).put("inviterName", customer.getNickName());
            function.setParams((Map)params);
        }

        if (!TextUtils.isEmpty(function.getExecute())) {
            Bundle bundle = new Bundle();
            // funId and funcName both carry the function name.
            bundle.putString("funId", function.getFuncName());
            bundle.putString("funcName", function.getFuncName());
            bundle.putString("icon", function.getIcon());
            Map<String, String> params = function.getParams();
            if (params != null) {
                // Params are copied after the fixed keys, so a param named icon or funId
                // overwrites them.
                Iterator iterator = params.keySet().iterator();

                while(iterator.hasNext()) {
                    String key = (String)iterator.next();
                    bundle.putString(key, (String)params.get(key));
                }
            }

            RouteUtils.route(null, function.getExecute(), bundle, null);
        }

        // Reporting and analytics run even when execute is empty and nothing is routed.
        List<String> reportParams = function.getReportParams();
        if (!HomeBalanceCache.isSpecialLoginMode()) {
            ReportViewModel reportViewModel = ReportTracker.reportViewModel;
            ReportTracker.InstanceHolder.INSTANCE.trackEventColumns("click_Lv1HomePg_specific_app", reportParams);
        }

        AnalyticsUtils.logEvent(function.getReportTag());
    }
}
