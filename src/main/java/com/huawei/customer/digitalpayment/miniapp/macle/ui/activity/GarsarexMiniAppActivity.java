/*
 * Shows the full list of mini apps and routes to one when it is picked. onCreate sets up the
 * toolbar, a click handler on the search bar, and a list with a divider and a title header. It
 * observes two view model LiveData values with this activity as lifecycle owner and shows a
 * loading dialog. It then asks garsarexManage, through MiniAppSearchCallback, for apps with an
 * empty keyword and a limit of 1000. launchMiniApp serialises the chosen app to JSON and routes to
 * its execute target from the top activity.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.o0_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.huawei.bank.transfer.activity.LoginFinanceFlowObserver;
import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexActivityGarsarexMiniAppBinding;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexRecentUseMiniAppBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.RecentUseMiniAppAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchResultAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.repository.QueryRecentUseMiniAppRepository;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.GarsarexMiniAppSearchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.torlemex.ClickDispatcher3;

import miniapp.MiniAppManager;

import app.route.RouteUtils;

import app.ui.listener.MiniAppSearchCallback;

import java.util.List;

import request.RequestCallback;

import toolbar.ToolbarHelper;

@Route(path = "/garsarexModule/garsarexSearch")
public class GarsarexMiniAppActivity extends DataBindingActivity<GarsarexActivityGarsarexMiniAppBinding, GarsarexMiniAppSearchViewModel> {
    public static final int DEFAULT_CODE = 0;

    /**
     * Created in onCreate, and its item click listener is set before it is attached to the list.
     */
    public SearchResultAdapter searchResultAdapter;
    public RecentUseMiniAppAdapter recentUseMiniAppAdapter;
    public GarsarexRecentUseMiniAppBinding recentUseMiniAppBinding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite));
        ToolbarHelper.setup(this, getString(R.string.garsarex_mini_apps), com.huawei.payment.mvvm.R.layout.common_toolbar);
        binding.searchBar.setOnClickListener(new ClickDispatcher3(this, 1));
        searchResultAdapter = new SearchResultAdapter();
        searchResultAdapter.setOnItemClickListener(new o0_2(this, 1));
        binding.recyclerView.setAdapter(searchResultAdapter);
        // The divider is 0.67 dp thick in #E9E9E9 and starts 75 dp from the left edge. On a screen
        // with density 3 that is about 2 px thick and 225 px in.
        RecycleViewDivider divider = new RecycleViewDivider(Color.parseColor("#E9E9E9"),
                SizeUtils.dp2px(0.67f));
        divider.orientation = 1;
        divider.setLeftMargin(SizeUtils.dp2px(75.0f));
        binding.recyclerView.addItemDecoration(divider);
        // The title row is inflated with the list as parent but not attached, so it takes its
        // layout params from the list while addHeaderView adds it.
        ViewDataBinding viewTitle = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.garsarex_all_mini_apps_title, binding.recyclerView, false);
        binding.recyclerView.addHeaderView(-1, viewTitle.getRoot());
        // Observers are registered before the request is sent. LiveData delivers values only while
        // this activity is at least started, and drops the observers when it is destroyed.
        viewModel.searchResults.observe(this, new LoginFinanceFlowObserver(this, 1));
        viewModel.searchResultsLiveData.observe(this, new MultiCaseObserver(this, 1));
        // The loading dialog is shown before the request, so it covers the wait for results.
        DialogManager.showLoading(true, getSupportFragmentManager());

        // An empty keyword with limit 1000 asks for one page of up to 1000 apps. If garsarexManage
        // is GarsarexManageService, this sends page 1, pageSize 1000 and endPoint 1.
        MiniAppManager.getInstance().garsarexManage.searchApps("", 1000, new MiniAppSearchCallback(this));
        // The customer's recently used apps: the repository keeps them in the user database that
        // searchResultsLiveData shows in the header above.
        new QueryRecentUseMiniAppRepository().sendRequest(new RequestCallback<List<GarsarexAppInfo>>() {
            @Override
            public void onLoading(List<GarsarexAppInfo> data) {
            }

            @Override
            public void onSuccess(List<GarsarexAppInfo> data) {
            }

            @Override
            public void onError(BaseException e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The app info is passed as JSON under "garsarexInfo", and the target comes from getExecute().
     * The receiving screen must parse it back with Gson.
     */
    public final void launchMiniApp(GarsarexAppInfo garsarexAppInfo) {
        Bundle bundle = new Bundle(1);
        bundle.putString("garsarexInfo", new Gson().toJson(garsarexAppInfo));
        // Routing starts from ActivityUtils.getTopActivity() rather than from this activity, so it
        // uses whichever activity is in front at click time.
        RouteUtils.route(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), garsarexAppInfo.getExecute(), bundle, null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.garsarex_activity_garsarex_mini_app;
    }
}
