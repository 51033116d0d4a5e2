/*
 * Declares the six string fields that route injection fills from the intent and inflates the
 * confirm binding; initView and initData are empty, so the screen shows only the inflated layout.
 */
package com.huawei.module_transfer.ui.transfer;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.module_transfer.databinding.ActivityP2pTransferConfirmBinding;

/**
 * The transfer-amount screen of a person-to-person transfer (/transferModule/transferAmount): the
 * route's six string extras and the amount input.
 */
@Route(path = "/transferModule/transferAmount")
public class P2pTransferConfirmActivity extends BaseActivity {
    /**
     * Each of these fields is null until the injector assigns it, and it keeps its previous value
     * when the intent lacks that key.
     */
    @Autowired(name = "amount")
    public String amount;
    @Autowired(name = "customerType")
    public String customerType;
    @Autowired(name = "notes")
    public String notes;
    @Autowired(name = "publicName")
    public String publicName;
    @Autowired(name = "msisdn")
    public String msisdn;
    @Autowired(name = "tradeType")
    public String tradeType;

    public ActivityP2pTransferConfirmBinding binding;

    @Override
    public ViewBinding inflateBinding() {
        // The binding is kept in a field as well as being returned to the base class.
        binding = ActivityP2pTransferConfirmBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
