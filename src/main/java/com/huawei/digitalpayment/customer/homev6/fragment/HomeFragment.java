/*
 * Home screen with a header of search, notification, tips and language controls, a dynamic menu
 * recycler, a post marquee and balance displays. onCreateView wires these views, loads the "Home"
 * functions into the shared HomeViewModel, and observes the menu, balance and error LiveData for
 * the view's lifetime. onResume sends a new balance request, loads balances, schedules a user-info
 * task, recounts the notification badge and, outside special login mode, shows notifications.
 * bindBalance draws one balance as either masked or shown and attaches a toggle listener.
 * reportBalanceEyeClick sends a tracking event when an eye icon is tapped.
 */
package com.huawei.digitalpayment.customer.homev6.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.video.internal.c_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.transfer.activity.ViewActionObserver;
import com.huawei.bank.transfer.activity.ViewStateObserver;
import com.huawei.bank.transfer.activity.ViewStateObserver2;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.base.BaseHomeFragment;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentHomeBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.component.service.NotificationModuleService;

import app.listener.ShortcutClickListener;

import app.report.ReportTracker;

import app.home.callbacks.BalanceExpandClickListener;
import app.home.callbacks.ClickRefreshDelegate;
import app.home.callbacks.DispatchObserver;
import app.home.callbacks.EventObserver;
import app.home.callbacks.HomeFragmentResultCallback;
import app.home.callbacks.NotificationClickListener;
import app.home.callbacks.PostClickListener;
import app.home.callbacks.Refreshable;
import app.home.callbacks.SearchClickListener2;
import app.home.callbacks.MultiActionObserver;

import java.util.List;

import app.route.RouteUtils;

import app.home.helper.HomeBalanceCache;

import app.home3.BalanceCallback;
import app.home3.UserBeanCallback;

import app.common2.ConfigStore;

public class HomeFragment extends BaseHomeFragment implements Refreshable {
    public static final int DEFAULT_INDEX = 0;

    public Homev5FragmentHomeBinding binding;
    public HomeRecyclerAdapter adapter;
    public HomeBalance balance;
    /** The overdraft (Endekise) balance last shown in the header; null when there is none. */
    public HomeBalance overdraftBalance;
    /**
     * Obtained from the host activity in onCreateView, and null before then, so reloadBalance,
     * onResume and bindBalance all depend on onCreateView having run.
     */
    public BalanceViewModel balanceViewModel;

    // 刷新余额
    public void reloadBalance() {
        // Both cached entries are removed before the request is sent, so a cache read after this
        // call cannot return the old balance or its old update time.
        String storeName = HomeBalanceCache.buildCacheKey("HomeBalance");
        ConfigStore.getInstance("homev5_cache").remove(storeName);
        ConfigStore.getInstance("homev5_nocache").remove("HomeBalanceUpdateTime");
        BalanceCallback callback = new BalanceCallback(balanceViewModel);
        balanceViewModel.repository.sendRequest(callback);
    }

    @Override
    public void refresh() {
        // Reads the current dynamicMenu value, which is null until one has been posted, and
        // redraws the whole list.
        List<FunctionGroup> groups = HomeViewModel.getInstance().dynamicMenu.getValue();
        adapter.functionGroups = groups;
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev5_fragment_home, container, false);
        binding.viewStatusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();
        adapter = new HomeRecyclerAdapter();
        binding.homeRecycler.setAdapter(adapter);

        // All marquee settings are assigned before startScroll, so they take effect for the scroll
        // that starts.
        binding.postMarquee.scrollDirection = 0;
        binding.postMarquee.marqueeForever = true;
        binding.postMarquee.needRequestFocus = true;
        binding.postMarquee.startScroll();

        binding.headerBinding.ivHomeSearch.setOnClickListener(new SearchClickListener2(0));
        binding.headerBinding.ivHomeNotification.setOnClickListener(new NotificationClickListener(0));
        binding.headerBinding.tvTips.setOnClickListener(new PostClickListener(0));
        // Posted to the header view's queue, so it runs after onCreateView has returned instead of
        // inline.
        binding.headerBinding.getRoot().post(new c_2(this, 1));
        AppService service = RouteUtils.createProvider(AppService.class);
        // accountId holds the string returned by getLanguage, and that string becomes the language
        // label text.
        String accountId = service.getLanguage();
        binding.headerBinding.tvLanguage.setText(accountId);
        binding.headerBinding.llLanguage.setOnClickListener(new androidx.navigation.c_2(this, 5));
        binding.footerBinding.getRoot().setOnClickListener(new ShortcutClickListener(1));

        HomeViewModel viewModel = HomeViewModel.getInstance();
        // Pull-to-refresh is delegated to ClickRefreshDelegate, which is given both this fragment
        // and the shared view model.
        binding.refreshLayout.setOnRefreshListener(new ClickRefreshDelegate(this, viewModel));
        viewModel.loadFunctions("Home");
        viewModel.dynamicMenu.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 2));

        // A ViewModelProvider on the host activity returns that activity's single
        // BalanceViewModel, which survives configuration changes and is shared by fragments in the
        // same activity.
        balanceViewModel = new ViewModelProvider(hostActivity).get(BalanceViewModel.class);
        // Balance list, single balance, balance error and menu load error each get their own
        // observer, and all four are bound to the view lifecycle.
        balanceViewModel.balanceList.observe(getViewLifecycleOwner(), new ViewStateObserver2(this, 2));
        balanceViewModel.balanceLiveData.observe(getViewLifecycleOwner(), new ViewActionObserver(this, 1));
        balanceViewModel.balanceError.observe(getViewLifecycleOwner(), new DispatchObserver(this, 0));
        viewModel.loadError.observe(getViewLifecycleOwner(), new EventObserver(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance request and loadBalances(false) run on every resume, not just on first
        // display, so returning to the tab fetches the balances again.
        BalanceCallback callback = new BalanceCallback(balanceViewModel);
        balanceViewModel.repository.sendRequest(callback);
        balanceViewModel.loadBalances(false);
        HomeViewModel viewModel = HomeViewModel.getInstance();
        UserBeanCallback task = new UserBeanCallback(viewModel);
        c0_2.b(c0_2.e(-4, 10), task, 0L, null);
        // The badge is recounted on each resume, so changes made while the fragment was hidden
        // show up when it returns.
        updateNotificationBadge();

        // Notifications are skipped in special login mode; otherwise the result goes to
        // HomeFragmentResultCallback with this fragment.
        if (!HomeBalanceCache.isSpecialLoginMode()) {
            NotificationModuleService module = (NotificationModuleService) androidx.constraintlayout.core.parser.a.a(NotificationModuleService.class);
            module.showNotification(new HomeFragmentResultCallback(this));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // userBean is observed here rather than in onCreateView; both run before the view
        // lifecycle owner is active, so the binding already exists when updates arrive.
        HomeViewModel.getInstance().userBean.observe(getViewLifecycleOwner(), new MultiActionObserver(this, 0));
    }

    public void updateNotificationBadge() {
        NotificationModuleService module = (NotificationModuleService) androidx.constraintlayout.core.parser.a.a(NotificationModuleService.class);
        // The badge sums three counts. For example 60 + 30 + 15 = 105, which shows "99+", while a
        // total of 0 hides the dot but still sets its text to "0".
        int total = module.getUnreadCount() + module.getTotalCount() + module.getPendingCount();

        binding.headerBinding.tvRedDot.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        binding.headerBinding.tvRedDot.setText(total > 99 ? "99+" : String.valueOf(total));
    }


    @SuppressLint("SetTextI18n")
    public void bindBalance(HomeBalance theBalance, TextView tvBalance, ImageView imgBalanceEye
            , boolean isMainBalance) {
        // A true expand means the balance is hidden. In that case the text is masked as "******",
        // a main balance is drawn at 38sp, and the closed-eye icon is used. Otherwise the amount
        // is shown, a main balance is drawn at 25sp, and the open-eye icon is used. Non-main
        // balances keep their existing text size. The listener is given the current hidden state
        // and the balance so that a tap can act on it.
        boolean expand = balanceViewModel.isHidden(theBalance);
        if (expand) {
            tvBalance.setText("******");
            if (isMainBalance) {
                tvBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38);
            }
            imgBalanceEye.setImageResource(R.mipmap.homev6_icon_eyes_close);
        } else {
            tvBalance.setText(theBalance.getAmountDisplay());
            if (isMainBalance) {
                tvBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            }
            imgBalanceEye.setImageResource(R.mipmap.homev6_icon_eyes_open);
        }
        imgBalanceEye.setOnClickListener(new BalanceExpandClickListener(this, expand, theBalance));
    }

    public static void reportBalanceEyeClick(View v, boolean isExpand) {
        // isExpand false maps to "show" and true maps to "hide".
        String state;
        if (!isExpand) {
            state = "show";
        } else {
            state = "hide";
        }
        // The three id checks are independent, and no event is sent for a view whose id matches
        // none of them. Events are also suppressed in special login mode.
        if (R.id.ivRewardBalanceEye == v.getId()) {
            // 点击 积分余额 眼睛
            String[] params = {state};
            if (!HomeBalanceCache.isSpecialLoginMode()) {
                ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_reward_acct_balance", params);
            }
        }
        if (R.id.ivBalanceEye == v.getId()) {
            // 点击 主账户余额 眼睛
            String[] params = {state};
            if (!HomeBalanceCache.isSpecialLoginMode()) {
                ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_main_acct_balance", params);
            }
        }
        if (R.id.ivEndekiseEye == v.getId()) {
            // 点击 透支预留 眼睛
            String[] params = {state};
            if (!HomeBalanceCache.isSpecialLoginMode()) {
                ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_overdraft_acct_quota", params);
            }
        }
    }
}
