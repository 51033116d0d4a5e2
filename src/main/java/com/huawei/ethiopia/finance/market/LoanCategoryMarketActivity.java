/*
 * Shows a category screen of loan menus passed in by routing and loads loan info through
 * FinanceMarketProductModel. onCreate lists childMenus in a recycler adapter, subscribes to
 * loanProductLiveData and wraps the content layout in a loading status controller that has a retry
 * task. Picking a menu and tapping the my-loan button both call queryLoanInfo. onActivityResult
 * routes to the transaction result screen when a successful request-code 1000 result carries the
 * "valroVex" bank code.
 */
package com.huawei.ethiopia.finance.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.camera.video.internal.encoder.h;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.astp.garsarex.ui.ActivityListener;
import com.huawei.digitalpayment.customer.login_module.login.StateObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityLoanCategoryMarketBinding;
import com.huawei.ethiopia.finance.market.adapter.LoanCategoryMarketAdapter;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;

import toolbar.ToolbarHelper;

import loadstatus.AdapterViewBinder;
import app.loading.LoadingStatusViewFactory;
import app.route.RouteUtils;

@Route(path = "/finance/loanCategoryMarket")
public class LoanCategoryMarketActivity
        extends DataBindingActivity<ActivityLoanCategoryMarketBinding, FinanceMarketProductModel> {

    public static final int DEFAULT_TAB = 0;

    @Autowired
    ArrayList<LoanCategoryMenuInfo> childMenus;

    public LoanCategoryMarketAdapter menuAdapter;

    public AdapterViewBinder.LoadingController bannerHelper;

    public LoanCategoryMenuInfo selectedMenu;

    /**
     * Remembers the menu at the given position and asks the view model to load again.
     */
    public static void onMenuSelected(LoanCategoryMarketActivity activity, int position) {
        // The position must index into childMenus, or get throws IndexOutOfBoundsException.
        // childMenus is non-null here whenever the adapter exists, because the adapter is only
        // created for a non-null list.
        activity.selectedMenu = activity.childMenus.get(position);
        activity.viewModel.queryLoanInfo();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_loan_category_market;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));

        ToolbarHelper.setup(this, getString(R.string.loan_market), R.layout.loan_category_toolbar);

        // Without menus no adapter is attached and the list stays blank, but the observer and the
        // loading controller below are still set up.
        if (childMenus != null) {
            menuAdapter = new LoanCategoryMarketAdapter();
            menuAdapter.setList(childMenus);
            binding.menuRecyclerView.setAdapter(menuAdapter);

            menuAdapter.setOnItemClickListener(new ActivityListener(this));
        }

        viewModel.loanProductLiveData.observe(this, new StateObserver(this, 2));

        // The loading controller takes over contentLayout's status display, and its retry task is
        // assigned immediately afterwards.
        bannerHelper = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        bannerHelper.retryTask = new h(this, 3);
    }

    public void onMyLoanClick(View view) {
        viewModel.queryLoanInfo();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1000 that carry data are handled. Cancelled
        // results, other codes and null data are ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // Routes only when the returned bankCode equals "valroVex", the value the market
            // screens put into BankInfo. The log line below runs either way.
            if ("valroVex".equals(data.getStringExtra("bankCode"))) {
                RouteUtils.route(null, "/finance/transactionResult", null, null);
            }
            ChatLogger.logDebug("ApplyLoanFragment " + "REQUEST_CODE_REPAY" + "valroVex");
        }
    }
}
