/*
 * Lists the user's scheduled payments below a header of four create shortcuts. onCreate inflates
 * the header, fills each shortcut's icon and title through setItem and attaches their click
 * handlers. It then puts the header above the adapter's rows, registers observers on the view
 * model's list and result data, and only then asks for the list. createAutomatic opens the next
 * page for a kind: the package picker for BUY_PACKAGE and the schedule form for every other kind.
 * Both target pages read the kind back from "createAutomaticEnum".
 */
package com.huawei.digitalpayment.schedule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.digitalpayment.schedule.adapter.AutomaticPaymentAdapter;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticPaymentViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticPaymentBinding;
import com.huawei.digitalpayment.topup.databinding.CreateAutomaticHeaderLayoutBinding;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.home.callbacks.EventObserver;
import app.home.callbacks.MultiActionObserver;
import app.listener.AdapterItemListener;
import app.route.RouteUtils;
import app.torlemex.ClickDispatcher2;
import toolbar.ToolbarHelper;

/**
 * My scheduled payments: the list, with a header to create a new one of each kind.
 */
@Route(path = "/topUpModule/ScheduledPayment")
public class AutomaticPaymentActivity extends DataBindingActivity<ActivityAutomaticPaymentBinding, AutomaticPaymentViewModel> {

    public AutomaticPaymentAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_automatic_payment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.my_schedule_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);

        // Inflated against the recycler view for its layout params but not attached (false);
        // addHeaderView below places it.
        CreateAutomaticHeaderLayoutBinding header = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.create_automatic_header_layout, binding.recyclerView, false);
        setItem(header.transferToCustomer, R.mipmap.topup_icon_transfer_to_customer, R.string.transfer_to_customer);
        header.transferToCustomer.itemContainer.setOnClickListener(new ScreenClickRouter(this, 3));
        setItem(header.buyAirtime, R.mipmap.topup_icon_buy_airtime, R.string.buy_airtime);
        header.buyAirtime.itemContainer.setOnClickListener(new ClickDispatcher2(this, 5));
        setItem(header.payBill, R.mipmap.topup_icon_paybill, R.string.pay_bill);
        header.payBill.itemContainer.setOnClickListener(new PageClickListener(this, 5));
        setItem(header.buyPackage, R.mipmap.topup_icon_buy_package, R.string.buy_package);
        header.buyPackage.itemContainer.setOnClickListener(new SecondaryClickListener(this, 9));

        adapter = new AutomaticPaymentAdapter();
        adapter.setOnItemChildClickListener(new AdapterItemListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inserted at index 0, so the header sits above the payment rows.
        binding.recyclerView.addHeaderView(0, header.getRoot());
        binding.recyclerView.setAdapter(adapter);

        // Both observers are registered before queryList, so its first result is delivered to
        // them.
        viewModel.listLiveData.observe(this, new EventObserver(this, 1));
        viewModel.resultLiveData.observe(this, new MultiActionObserver(this, 2));
        viewModel.queryList(false);
    }

    /**
     * icon and title are resource ids (a mipmap and a string), not images or text.
     */
    private static void setItem(ItemDepositCashBinding item, int icon, int title) {
        item.ivIcon.setImageResource(icon);
        item.tvTitle.setText(title);
    }

    /**
     * Starts creating a scheduled payment of the given kind; a package is picked first.
     */
    public final void createAutomatic(CreateAutomaticEnum type) {
        // Capacity 1 because the bundle carries only the kind.
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("createAutomaticEnum", type);
        // For example, createAutomatic(PAY_BILL) routes to /topUpModule/createAutomaticPayment,
        // while BUY_PACKAGE goes to /topUpModule/automaticBuyPackageSelectPage first.
        String path = type == CreateAutomaticEnum.BUY_PACKAGE
                ? "/topUpModule/automaticBuyPackageSelectPage" : "/topUpModule/createAutomaticPayment";
        RouteUtils.route(this, path, bundle, null);
    }
}
