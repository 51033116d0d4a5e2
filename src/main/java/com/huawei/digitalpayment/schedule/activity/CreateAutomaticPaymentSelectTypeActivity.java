/*
 * Shows the first screen of creating a scheduled payment, with four rows: transfer to customer,
 * buy airtime, pay bill and buy package. onCreate sets the toolbar title, then gives each row its
 * icon and title through setItem and a click listener built from this activity and an int.
 * selectType takes a CreateAutomaticEnum, puts it in a one-entry bundle under
 * "createAutomaticEnum", routes to the page for that kind and closes this activity.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentSelectTypeBinding;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import album.preview.ActionClickListener3;
import album.preview.ClickDispatcher;
import album.preview.DispatchClickListener;
import album.preview.NavigationClickListener;
import app.route.RouteUtils;
import toolbar.ToolbarHelper;

/**
 * First step of creating a scheduled payment: pick what is paid. Buying a package picks the
 * package next; the other kinds go straight to the schedule form.
 */
@Route(path = "/topUpModule/createAutomaticPaymentSelectType")
public class CreateAutomaticPaymentSelectTypeActivity
        extends DataBindingActivity<ActivityCreateAutomaticPaymentSelectTypeBinding, ViewModel> {

    /**
     * The layout's generated binding is the type parameter of DataBindingActivity, which is why
     * binding exposes the transferToCustomer, buyAirtime, payBill and buyPackage rows used in
     * onCreate.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_automatic_payment_select_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.create_schedule_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Each row pairs setItem with a listener on its itemContainer, so the whole row takes the
        // click and not only its icon or text. The int is passed to the listener together with
        // this activity.
        setItem(binding.transferToCustomer, R.mipmap.topup_icon_transfer_to_customer, R.string.transfer_to_customer);
        binding.transferToCustomer.itemContainer.setOnClickListener(new DispatchClickListener(this, 6));
        setItem(binding.buyAirtime, R.mipmap.topup_icon_buy_airtime, R.string.buy_airtime);
        binding.buyAirtime.itemContainer.setOnClickListener(new NavigationClickListener(this, 6));
        setItem(binding.payBill, R.mipmap.topup_icon_paybill, R.string.pay_bill);
        binding.payBill.itemContainer.setOnClickListener(new ActionClickListener3(this, 7));
        setItem(binding.buyPackage, R.mipmap.topup_icon_buy_package, R.string.buy_package);
        binding.buyPackage.itemContainer.setOnClickListener(new ClickDispatcher(this, 8));
    }

    /**
     * Static because it only touches the given row binding. Both arguments are resource ids: a
     * drawable for the icon and a string for the title.
     */
    private static void setItem(ItemDepositCashBinding item, int icon, int title) {
        item.ivIcon.setImageResource(icon);
        item.tvTitle.setText(title);
    }

    /**
     * Opens the next step for the picked kind and leaves this page, so back skips it.
     */
    public final void selectType(CreateAutomaticEnum type) {
        // Capacity 1 is a size hint for the single extra. "createAutomaticEnum" is the key the
        // next page has to read the type by.
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("createAutomaticEnum", type);
        // Only BUY_PACKAGE goes to the package picker. BUY_AIRTIME, PAY_BILL and SEND_MONEY all
        // open the create-payment form directly, carrying their type in the bundle.
        String path = type == CreateAutomaticEnum.BUY_PACKAGE
                ? "/topUpModule/automaticBuyPackageSelectPage" : "/topUpModule/createAutomaticPayment";
        RouteUtils.route(this, path, bundle, null);
        finish();
    }
}
