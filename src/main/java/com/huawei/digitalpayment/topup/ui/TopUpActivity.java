package com.huawei.digitalpayment.topup.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.bank.transfer.activity.ListChangeObserver;
import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.bank.transfer.activity.StateChangeObserver;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.schedule.repository.TopUpPageDataRepository;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.TopUpAdapter;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;
import com.huawei.digitalpayment.topup.bean.TopUpResp;
import com.huawei.digitalpayment.topup.databinding.ActivityTopUpBinding;
import com.huawei.digitalpayment.topup.databinding.LayoutTopUpAmountBinding;
import com.huawei.digitalpayment.topup.viewmodel.TopUpViewModel;

import app.fuel.listener.ObserverDispatcher;
import app.topup.ui.TopUpPhoneWatcher;
import request.RequestCallback;
import topup2.OperatorPrefixMatcher;
import ui.payment.callbacks.ActivityChangeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Airtime and data packages for a phone number: the number picks the operator (by its prefix),
 * whose airtime prices fill the grid and whose package tabs and groups fill the data part below.
 */
@Route(path = "/topUpModule/topUp")
public class TopUpActivity extends BaseTitleActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityTopUpBinding binding;

    /** The airtime part of the layout (amount field and price grid). */
    public LayoutTopUpAmountBinding topUpBinding;

    public TopUpViewModel viewModel;

    public TopUpBean topUpBean;

    public List<TopUpBean.OperatorsBean> operators;

    /** The operator of the number typed, or null. */
    public TopUpBean.OperatorsBean selectedOperator;

    public final ArrayList<PackageTabsBean> packageTabs = new ArrayList<>();

    /** The package groups of the checked tab; the data-pack fragment shows this list. */
    public final ArrayList<DataPackGroupsBean> items = new ArrayList<>();

    /** The airtime prices of the operator; the grid's adapter is built on this list. */
    public final ArrayList<TopUpPricesBean> topUpItems = new ArrayList<>();

    /** The list a price tap reads: the grid's own list. */
    public final ArrayList<TopUpPricesBean> priceList = topUpItems;

    public TopUpAdapter topUpAdapter;

    public DataPackFragment dataPackFragment;

    public TopUpPageDataRepository repository;

    @Override
    public final ViewBinding inflateContentBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_top_up, null, false);
        binding = ActivityTopUpBinding.bind(root);
        topUpBinding = LayoutTopUpAmountBinding.bind(root.findViewById(R.id.include_top_up_amount));
        return binding;
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.top_up);
        binding.phoneEdit.addTextChangedListener(new TopUpPhoneWatcher(this));
        binding.ivGetContact.setOnClickListener(new ClickDispatcher2(this, 10));
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this).get(TopUpViewModel.class);
        if (viewModel.tabListLive == null) {
            viewModel.tabListLive = new MutableLiveData<>();
        }
        if (viewModel.groupListLive == null) {
            viewModel.groupListLive = new MutableLiveData<>();
        }
        viewModel.topUpBean.observe(this, new MultiCaseObserver(this, 3));
        viewModel.operators.observe(this, new StateChangeObserver(this, 1));
        viewModel.priceListLive.observe(this, new ListChangeObserver(this, 3));
        viewModel.tabListLive.observe(this, new ObserverDispatcher(this, 2));
        viewModel.groupListLive.observe(this, new ActivityChangeObserver(this, 1));

        String phone = getIntent().getStringExtra("phoneNumber");
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneEdit.setText(phone);
        }
        repository = new TopUpPageDataRepository();
        repository.sendRequest(new PageDataCallback(viewModel));
    }

    /**
     * The number changed: when it belongs to another operator, that operator's prices, tabs and
     * packages are shown.
     */
    public final void onPhoneNumberChanged(String phone) {
        TopUpBean.OperatorsBean operator = OperatorPrefixMatcher.findOperator(phone, topUpBean);
        if (operator != selectedOperator) {
            selectOperator(operator);
        }
    }

    /**
     * The page data arrived: the number already typed is matched against its operators.
     */
    public final void onOperatorsLoaded() {
        selectOperator(OperatorPrefixMatcher.findOperator(binding.phoneEdit.getText().toString(), topUpBean));
    }

    public final void selectOperator(TopUpBean.OperatorsBean operator) {
        selectedOperator = operator;
        if (dataPackFragment != null) {
            dataPackFragment.operatorsBean = operator;
        }
        List<PackageTabsBean> tabs = operator == null ? null : operator.getPackageTabs();
        viewModel.tabListLive.setValue(tabs == null ? new ArrayList<>() : tabs);
        viewModel.updatePackageGroups(tabs == null || tabs.isEmpty() ? new ArrayList<>() : tabs.get(0).getPackageGroups());
        // The price grid's adapter registers its item layouts from the first list it is built on.
        if (operator != null) {
            viewModel.updatePrices(operator.getTopUpPrices());
        }
        checkAmount(topUpBinding.amountInput.getText().toString());
    }

    /**
     * A typed amount needs an operator for the number; without one the field says so.
     */
    public final void checkAmount(String amount) {
        boolean invalid = !TextUtils.isEmpty(amount) && selectedOperator == null;
        topUpBinding.amountInput.setError(invalid ? getString(R.string.topup_invalid_operator) : null);
    }

    /**
     * Shows the package groups now in {@link #items}: the data-pack fragment is added the first
     * time, then refreshed.
     */
    public final void refreshItems() {
        if (dataPackFragment == null) {
            dataPackFragment = new DataPackFragment(items);
            dataPackFragment.operatorsBean = selectedOperator;
            dataPackFragment.phone = binding.phoneEdit.getText().toString();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_data_package_group, dataPackFragment)
                    .commitNow();
        } else {
            dataPackFragment.operatorsBean = selectedOperator;
            dataPackFragment.refreshData();
        }
        binding.flDataPackageGroup.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (repository != null) {
            repository.cancel();
        }
    }

    /**
     * Publishes the loaded page data to the view model.
     */
    public static final class PageDataCallback implements RequestCallback<TopUpResp> {
        public final TopUpViewModel viewModel;

        public PageDataCallback(TopUpViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onLoading(TopUpResp data) {
        }

        @Override
        public void onSuccess(TopUpResp resp) {
            viewModel.topUpBean.setValue(resp.getTopUpPageData());
        }

        @Override
        public void onError(BaseException e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
