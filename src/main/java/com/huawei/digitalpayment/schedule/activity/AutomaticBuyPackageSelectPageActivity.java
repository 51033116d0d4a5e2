/*
 * Picks a package for a new scheduled buy-package payment. onCreate reads the schedule kind from
 * the intent and wires the confirm button, the search field and the search-clear icon. It
 * registers observers on the view model's packages, tabs and groups, and only then calls
 * loadPackages, so the first results reach those observers. tabList and packageGroupList hold the
 * tabs and package groups for the screen, and onSearchCleared puts packageGroupList back into
 * groupAdapter once a search is cleared.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.bank.transfer.activity.ActivityObserver;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.bank.transfer.activity.ObserverDispatcher;
import com.huawei.bank.transfer.activity.ViewStateObserver;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticBuyPackageSelectPageViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import album.preview.ActionClickListener4;
import album.preview.ClickDispatcher;
import toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the data package a scheduled "buy package" payment buys: the operator's package tabs, the
 * groups of the checked tab and a search over the package descriptions. Next goes on to the
 * schedule form with the picked package.
 */
@Route(path = "/topUpModule/automaticBuyPackageSelectPage")
public class AutomaticBuyPackageSelectPageActivity
        extends DataBindingActivity<ActivityAutomaticSelectPageBinding, AutomaticBuyPackageSelectPageViewModel> {

    /**
     * The kind passed in under "createAutomaticEnum"; AutomaticPaymentActivity routes here only
     * for BUY_PACKAGE.
     */
    public CreateAutomaticEnum createAutomaticEnum;

    public DataPackItemBean selectedPackage;

    public TopUpBean topUpBean;

    public List<TopUpBean.OperatorsBean> operators;

    public TopUpBean.OperatorsBean selectedOperator;

    /**
     * Final, so these list objects last as long as the activity; their contents can change, the
     * references cannot.
     */
    public final ArrayList<PackageTabsBean> tabList = new ArrayList<>();

    public final ArrayList<DataPackGroupsBean> packageGroupList = new ArrayList<>();

    /**
     * Null until something builds it; onSearchCleared checks for that.
     */
    public BaseQuickAdapter groupAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_automatic_select_page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.select_package), com.huawei.payment.mvvm.R.layout.common_toolbar);
        createAutomaticEnum = (CreateAutomaticEnum) getIntent().getSerializableExtra("createAutomaticEnum");

        // Confirm starts disabled while selectedPackage is still null.
        binding.btnConfirm.setEnabled(false);
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 7));
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        binding.tvSearch.setOnClickListener(new ActionClickListener4(this, 5));
        binding.ivSearchDelete.setOnClickListener(new MultiTargetClickListener(this, 6));

        viewModel.packageLiveData.observe(this, new ObserverDispatcher(this, 3));
        viewModel.tabs.observe(this, new ActivityObserver(this, 4));
        viewModel.groups.observe(this, new ViewStateObserver(this, 4));
        // Called last so the observers registered above receive the first results.
        viewModel.loadPackages();
    }

    /**
     * The search text was cleared: the groups of the checked tab come back.
     */
    public final void onSearchCleared() {
        // With no adapter yet, clearing the search does nothing.
        if (groupAdapter != null) {
            groupAdapter.setList(packageGroupList);
        }
    }
}
