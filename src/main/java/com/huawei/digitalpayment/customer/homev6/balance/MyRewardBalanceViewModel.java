package com.huawei.digitalpayment.customer.homev6.balance;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

/**
 * The balance a balance screen shows, handed over as BALANCE_INFO.
 */
public class MyRewardBalanceViewModel extends ViewModel {
    public final MutableLiveData<HomeBalance> balanceLiveData = new MutableLiveData<>();
}
