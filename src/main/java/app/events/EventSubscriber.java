/*
 * Shows a home-page ad dialog or runs an update check in response to sticky EventBus events,
 * delivered on the main thread. Each handler acts only when the top activity carries a RoutePath
 * whose value names a matching page. A sticky event stays in the bus and is delivered again when a
 * subscriber registers, so an event posted while another page is on top waits until a matching
 * page shows. Each handler removes the event once it reaches such a page. Ads are throttled by a
 * stored next-allowed time and by a shown flag kept per phone number and ad id.
 */
package app.events;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.module_basic_ui.adpop.AdDialog;
import com.huawei.module_basic_ui.adpop.AdParams;

import app.route.RoutePath;
import app.common2.ConfigStore;
import app.update2.UpdateManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class EventSubscriber {
    /**
     * 全局通用的展示广告事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShowAdEvent(final AdParams ev) {
        // With no top activity the method returns without removing the sticky event, so it can
        // still be delivered later.
        final Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        final RoutePath routePath = activity.getClass().getAnnotation(RoutePath.class);
        if (routePath == null) {
            return;
        }
        final String pageName = routePath.value();
        // 首页
        if ("/mainModule/main".equals(pageName) && (activity instanceof FragmentActivity)) {
            // The event is removed before the throttle checks, so an ad that is blocked by the
            // interval or already shown is dropped, not retried.
            final FragmentActivity fragmentActivity = (FragmentActivity) activity;
            EventBus.getDefault().removeStickyEvent(ev);

            final long now = System.currentTimeMillis();
            final SharedPreferences prefs = ConfigStore.getDefaultStore().preferences;
            // This holds the epoch-millisecond time when the next ad may show; the default of 0
            // lets the first ad through.
            final long interval = prefs.getLong("HomePageAdInterval", 0);
            final boolean shouldShowByInterval = now > interval;

            final String phoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
            final String showKey = ev.getId();
            // The flag key is the phone number joined to the ad id, so each login number tracks
            // each ad separately.
            boolean hasShown = ConfigStore.getDefaultStore().getBoolean(phoneNumber + showKey, false);

            if (shouldShowByInterval && !hasShown) {
                // The interval is treated as seconds, so 3600 becomes 3,600,000 ms after the
                // current time.
                final long showInterval = ev.getShowInterval() * 1000;
                long nextShowTime = System.currentTimeMillis() + showInterval;

                // The next allowed time is stored before the dialog opens, so any later ad event
                // waits out this interval.
                prefs.edit().putLong("HomePageAdInterval", nextShowTime).apply();

                final AdDialog dialog = new AdDialog();
                dialog.params = ev;
                dialog.show(fragmentActivity.getSupportFragmentManager(), "AdDialog");
            }
        }
    }

    /**
     * 登录页，首页加载版本升级
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBellaLorEvent(final UpdateBean bean) {
        final Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        final RoutePath routePath = activity.getClass().getAnnotation(RoutePath.class);
        if (routePath == null) {
            return;
        }
        final String pageName = routePath.value();
        // Update events are consumed on the login page as well as the main page.
        if (("/mainModule/main".equals(pageName) || "/loginModule/login".equals(pageName)) && activity instanceof FragmentActivity) {
            EventBus.getDefault().removeStickyEvent(bean);
            UpdateManager.checkUpdate(activity, bean, true);
        }
    }
}
