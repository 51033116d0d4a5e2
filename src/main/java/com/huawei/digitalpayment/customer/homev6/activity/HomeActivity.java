/*
 * Hosts the main screen: a ViewPager2 whose pages and bottom tabs follow HomeViewModel.navigation,
 * a width-animated indicator, and a badge for unread messages. onCreate finishes other activities
 * on the stack, pushes its RouteInterceptor to the head of RouteUtils.routerChain, and observes
 * navigation, login state, tab events and pocket-money results. onDestroy unlinks that interceptor
 * again. A route request whose URI matches the end of a tab's execute string switches to that tab
 * instead of going further down the chain. A route stored under pending_execute is run on the next
 * resume.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.n0_2;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseHomeActivity;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ActivityHomeBinding;
import com.huawei.digitalpayment.customer.homev6.fragment.AppsFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.LifeFragment;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.homev6.widget.NavigationButton;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import handlers.PageStateObserver;
import handlers.IconClickListener;
import handlers.TabEventObserver;

import app.home.callbacks.Refreshable;
import app.home.helper.WidthUpdateListener;
import chain.RouteHandler;
import app.annotation.MarkerAnnotation;
import app.route.RoutePath;
import app.route.RouteRequest;
import app.route.RouteUtils;
import app.ui.listener.DispatchObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Main tab host. Its pages come from viewModel.navigation, and while it is alive it is the
 * first handler in the route chain.
 */
@RoutePath("/mainModule/main")
@MarkerAnnotation
@Route(path = "/mainModule/main")
public class HomeActivity extends BaseHomeActivity {
    /**
     * updateBadge skips setting the marker while this is null.
     */
    public NavigationButton messageButton;
    public HomeViewModel viewModel;
    /**
     * Added to position * tabWidth to give the indicator's target width. While it is 0, selectTab
     * does not animate the indicator.
     */
    public int indicatorOffset;
    public int tabWidth;
    public int tabCount;
    public RouteInterceptor routeInterceptor;
    public int unreadCount = 0;
    public Homev5ActivityHomeBinding binding;
    public int currentIndex;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish every other activity on the stack
        LinkedList activities = n0_2.a();
        // The loop starts at index 1, so the entry at index 0 stays open. Overriding the
        // transition with 0, 0 closes the others without animation.
        for (int i = 1; i < activities.size(); i++) {
            Activity activity = (Activity) activities.get(i);
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        // put this activity's interceptor at the head of the route chain
        this.routeInterceptor = new RouteInterceptor(this);
        // The interceptor becomes the new head and links to the old head, so requests it does not
        // match still reach the earlier handlers.
        RouteHandler previousHandler = RouteUtils.routerChain;
        RouteUtils.routerChain = this.routeInterceptor;
        if (previousHandler != null) {
            this.routeInterceptor.next = previousHandler;
        }
        this.binding = (Homev5ActivityHomeBinding) DataBindingUtil.setContentView(this, R.layout.homev5_activity_home);
        BarUtils.transparentStatusBar(getWindow());
        this.viewModel = HomeViewModel.getInstance();
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(this);
        this.binding.viewPager.setAdapter(pagerAdapter);
        // Both swipes and setCurrentItem calls arrive here, which keeps the tab highlight and the
        // indicator in step with the page.
        this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i) {
                super.onPageSelected(i);
                HomeActivity.this.selectTab(i);
            }
        });
        this.viewModel.navigation.observe(this, new PageStateObserver(this, pagerAdapter));
        this.binding.nearbyIcon.setOnClickListener(new IconClickListener(0));
        RouteUtils.createProvider(AppService.class).getLoginState().observe(this, new DispatchObserver(this, 1));
        this.viewModel.tabEvents.observe(this, new TabEventObserver(this, pagerAdapter));
        // The pocket-money count marks the functions in place; the tabs already shown bind them again.
        this.viewModel.pocketMoneyResult.observe(this, result -> {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof Refreshable && fragment.getView() != null) {
                    ((Refreshable) fragment).refresh();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unlink this activity's interceptor from the route chain
        RouteInterceptor routeInterceptor = this.routeInterceptor;
        RouteHandler handler = RouteUtils.routerChain;
        if (handler != null && routeInterceptor != null) {
            RouteHandler previous = null;
            // Walks from the head to find this activity's interceptor. If the chain ends first,
            // the interceptor is no longer linked and nothing changes.
            while (handler != routeInterceptor) {
                RouteHandler next = (RouteHandler) handler.next;
                if (next == null) {
                    return;
                }
                previous = handler;
                handler = next;
            }
            // previous is null when the interceptor is the head, so the head moves to its
            // successor. Otherwise the predecessor skips over it; for example, A -> I -> B becomes
            // A -> B.
            if (previous == null) {
                RouteUtils.routerChain = (RouteHandler) handler.next;
            } else {
                previous.next = (RouteHandler) handler.next;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The stored route is removed before it runs, so it runs at most once.
        String pendingExecute = SPUtils.getInstance("homev5_cache").getString("pending_execute");
        if (!TextUtils.isEmpty(pendingExecute)) {
            SPUtils.getInstance("homev5_cache").remove("pending_execute");
            RouteUtils.route(null, pendingExecute, null, null);
        }
    }

    /**
     * Selects only the child at position. When indicatorOffset is set, it animates leftView's
     * width over 300 ms to position * tabWidth + indicatorOffset; tabWidth 200 and offset 50 at
     * position 2 give 450. The running animator is kept in the view's tag, so a quick second
     * selection cancels it and the new one starts from the current width.
     */
    public final void selectTab(int position) {
        for (int i = 0; i < this.binding.navigationLayout.getChildCount(); i++) {
            NavigationButton navigationButton = (NavigationButton) this.binding.navigationLayout.getChildAt(i);
            if (navigationButton != null) {
                navigationButton.setSelected(position == i);
            }
        }
        this.currentIndex = position;
        if (this.indicatorOffset != 0) {
            View view = this.binding.leftView;
            final int targetWidth = (position * this.tabWidth) + this.indicatorOffset;
            ValueAnimator valueAnimator = (ValueAnimator) view.getTag();
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
            ValueAnimator animator = ValueAnimator.ofInt(view.getWidth(), targetWidth);
            animator.setDuration(300);
            animator.addUpdateListener(new WidthUpdateListener(view));
            animator.start();
            view.setTag(animator);
        }
        // The nearby icon is visible (0) only on the page whose funcId is home. It is hidden (8,
        // View.GONE) on other pages and when navigation has no value.
        List<HomeFunction> value = this.viewModel.navigation.getValue();
        if (value == null) {
            this.binding.nearbyIcon.setVisibility(8);
        } else if (TextUtils.equals("home", value.get(this.currentIndex).getFuncId())) {
            this.binding.nearbyIcon.setVisibility(0);
        } else {
            this.binding.nearbyIcon.setVisibility(8);
        }
    }

    @Override
    public final void onBackPressed() {
        // With false, the task moves back only when this activity is the root of its task. The
        // activity itself is not finished.
        moveTaskToBack(false);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ChatLogger.logDebugWithTag(this.logTag, "onNewIntent: ");
        // goHome selects page 0 and goChat selects page 3, without smooth scrolling. If both are
        // set, page 3 wins, and recreate() runs in every case.
        if (intent != null && intent.getBooleanExtra("goHome", false)) {
            this.binding.viewPager.setCurrentItem(0, false);
        }
        if (intent != null && intent.getBooleanExtra("goChat", false)) {
            this.binding.viewPager.setCurrentItem(3, false);
        }
        recreate();
    }

    public final void updateBadge() {
        if (this.messageButton != null) {
            // A count of 0 or less clears the marker and 99 or more shows 99+, so 5 shows 5 and
            // 120 shows 99+.
            String num = Integer.toString(this.unreadCount);
            int count = this.unreadCount;
            if (count <= 0) {
                num = "";
            } else if (count >= 99) {
                num = "99+";
            }
            this.messageButton.setMarker(num);
        }
        this.binding.nearbyIcon.setOnClickListener(new IconClickListener(0));
    }

    /**
     * The pager reports zero pages while functions is null, so the list must be set before pages
     * are asked for.
     */
    public static final class HomePagerAdapter extends FragmentStateAdapter {
        public List<HomeFunction> functions;

        public HomePagerAdapter(@NonNull FragmentActivity activity) {
            super(activity);
        }

        @Override
        public final int getItemCount() {
            List<HomeFunction> list = this.functions;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        /**
         * Picks the page by funcId: home, pay or life, apps, account or my, and message through
         * the /chat/chatFragment route. Any other id gets an empty Fragment.
         */
        @Override
        @NonNull
        public final Fragment createFragment(int position) {
            HomeFunction homeFunction = this.functions.get(position);
            if (TextUtils.equals("home", homeFunction.getFuncId())) {
                return new HomeFragment();
            }
            if (TextUtils.equals("pay", homeFunction.getFuncId()) || TextUtils.equals("life", homeFunction.getFuncId())) {
                return new LifeFragment();
            }
            if (TextUtils.equals("apps", homeFunction.getFuncId())) {
                return new AppsFragment(homeFunction.getFuncName());
            }
            if (TextUtils.equals("account", homeFunction.getFuncId()) || TextUtils.equals("my", homeFunction.getFuncId())) {
                return new MyFragment(homeFunction.getFuncName());
            }
            if (!TextUtils.equals("message", homeFunction.getFuncId())) {
                return new Fragment();
            }
            ARouter.getInstance().getClass();
            // The message tab's fragment comes from ARouter, with the tab's funcName passed as the
            // funcName string extra.
            return (Fragment) ARouter.getInstance().build("/chat/chatFragment").withString("funcName", homeFunction.getFuncName()).navigation();
        }
    }

    /**
     * Switches to the tab whose execute path matches the route, otherwise passes the request on.
     */
    public static final class RouteInterceptor extends RouteHandler {
        public final HomeActivity activity;

        @Override
        public final void handle(RouteRequest routeRequest) {
            // A tab matches when its execute string ends with the request URI's text, and the
            // first match wins. A null navigation value or no match passes the request to next,
            // and with no next nothing happens.
            boolean found = false;
            HomeActivity homeActivity = this.activity;
            List<HomeFunction> value = homeActivity.viewModel.navigation.getValue();
            if (value != null) {
                Uri uri = routeRequest.uri;
                int size = value.size();
                int i = 0;
                while (true) {
                    if (i < size) {
                        if (value.get(i).getExecute().endsWith(uri.toString())) {
                            homeActivity.binding.viewPager.setCurrentItem(i, false);
                            found = true;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            if (found) {
                return;
            }
            RouteHandler next = (RouteHandler) this.next;
            if (next != null) {
                next.handle(routeRequest);
            }
        }

        public RouteInterceptor(HomeActivity homeActivity) {
            super(1);
            this.activity = homeActivity;
        }
    }
}
