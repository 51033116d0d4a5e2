/*
 * Shows the finance market for the "valroVex" bank as tabs of category fragments in a ViewPager2,
 * with an optional banner. onCreate writes the bank name and code into the shared BankInfo
 * singleton and sets the menu LiveData to loading. It then sends a FinanceMarketRepository request
 * whose callback feeds the model, builds pages from menuItems and shows banners taken from
 * FinanceUtils. Page changes store the selected index in BankInfo.bankType through
 * ValroVexPageListener.
 */
package com.huawei.ethiopia.finance.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.bank.transfer.activity.ActivityObserver;
import com.huawei.bank.transfer.activity.ViewStateObserver;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.ethiopia.finance.databinding.ActivityValroVexBinding;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuItemInfo;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.market.fragment.ValroVexCategoryFragment;
import com.huawei.ethiopia.finance.market.repository.FinanceMarketRepository;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.resource.Resource;
import toolbar.ToolbarHelper;

import app.finance.callback.FinanceMenuCallback;
import app.finance.ui.BankInfo;
import app.finance.ui.FinanceUtils;

@Route(path = "/finance/marketGuide")
public class ValroVexActivity
        extends DataBindingActivity<ActivityValroVexBinding, FinanceMarketModel> {
    public static final int DEFAULT_TAB = 0;

    public final ArrayList fragments = new ArrayList();

    /**
     * Starts as an empty list, so when setupFragments first runs from onCreate it attaches an
     * adapter that has no pages.
     */
    public List<FinanceMenuItemInfo> menuItems = new ArrayList();

    /**
     * Null unless set. Whatever it holds is given whole to every category fragment under
     * "ChildFuncMenu".
     */
    public FinanceMenuResp menuResp;

    @Override
    public final int getLayoutId() {
        return com.huawei.ethiopia.finance.R.layout.activity_finance_market;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarHelper.setup(this, getString(com.huawei.ethiopia.finance.R.string.finance_market), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The bank identity must be set before setupFragments runs, because each fragment's
        // "bankCode" argument is read from BankInfo.
        BankInfo bankInfo = BankInfo.instance;
        bankInfo.bankName = "valroVex";
        bankInfo.bankIcon = "";
        bankInfo.bankCode = "valroVex";

        viewModel.financeMenuInfoLiveData.observe(this, new ActivityObserver(this, 5));
        FinanceMarketModel model = viewModel;
        // Loading is posted before the request is sent, so the observer registered above shows the
        // loading state first.
        model.financeMenuInfoLiveData.setValue(Resource.loading());
        new FinanceMarketRepository().sendRequest(new FinanceMenuCallback(model));
        // This runs right after the request is sent, not when it returns, so it uses menuItems as
        // they are at this moment.
        setupFragments();

        List<HomeBannerBean> banners = FinanceUtils.getMarketBanners();
        if (!CollectionUtils.isEmpty(banners)) {
            showBanner(banners);
        }

        viewModel.uiStateLiveData.observe(this, new ViewStateObserver(this, 5));
    }

    public final void setupFragments() {
        SimpleFragmentStateAdapter adapter = new SimpleFragmentStateAdapter(this);
        ArrayList fragmentList = new ArrayList();
        adapter.setFragments(fragmentList);

        // A null list leaves the ViewPager2 without an adapter and without the page listener.
        if (menuItems == null) {
            return;
        }
        for (FinanceMenuItemInfo menuItemInfo : menuItems) {
            // Only items whose function name is exactly "Loan Market" get a page. For example,
            // three menu items with one named that way give one page. TextUtils.equals also copes
            // with a null name.
            if (TextUtils.equals(menuItemInfo.getFuncName(), "Loan Market")) {
                Bundle bundle = new Bundle();
                // The "bankCode" argument is given the market bank code.
                bundle.putString("bankCode", BankInfo.instance.bankCode);
                bundle.putSerializable("ChildFuncMenu", this.menuResp);
                Fragment fragment = new ValroVexCategoryFragment();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }

        binding.viewPager.setAdapter(adapter);
        // Every page selection writes the page position into BankInfo.bankType.
        binding.viewPager.registerOnPageChangeCallback(new ValroVexPageListener());
    }

    public final void showBanner(List<HomeBannerBean> banners) {
        // onCreate calls this only with a non-empty list, so from there the else branch runs. A
        // null or empty list leaves visibility unchanged and only sets the inner pager to a limit
        // of 2 offscreen pages with a 16dp margin.
        if (banners == null || banners.isEmpty()) {
            ViewPager viewPager = (ViewPager) binding.bannerView.findViewById(com.huawei.ethiopia.finance.R.id.cycle_view_pager);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageMargin(SizeUtils.dp2px(16f));
        } else {
            binding.bannerView.setVisibility(View.VISIBLE);
            // The banners are shown starting from position 0.
            binding.bannerView.setData(banners, new androidx.databinding.a(), 0);
        }

    }

}
