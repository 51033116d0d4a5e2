package com.huawei.digitalpayment.payformerchant.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.common2.ConfigStore;
import app.net.GsonUtils;
import app.resource.Resource;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.http.BaseRepository;

import java.util.List;

/**
 * The pay-for-merchant screen: the merchant check (state, and the request still running) and the
 * merchants paid before, kept per signed-in number and read again on each refreshEvent.
 */
public class PayForMerchantViewModel extends ViewModel {

    public final MutableLiveData<Resource<MerchantInfoResp>> state = new MutableLiveData<>();

    public BaseRepository repository;

    public final MutableLiveData<Object> refreshEvent = new MutableLiveData<>();

    public final LiveData<List<MerchantInfo>> recentMerchants =
            Transformations.map(refreshEvent, event -> loadRecentMerchants());

    /** The store key of the recent merchants of the signed-in number. */
    public static String createKey() {
        return "PAY_FOR_MERCHANT_RECENT_" + ConfigStore.getDefaultStore().getString("recent_login_phone_number");
    }

    public List<MerchantInfo> loadRecentMerchants() {
        return GsonUtils.fromJsonType(ConfigStore.getDefaultStore().getString(createKey()),
                new TypeToken<List<MerchantInfo>>() {
                }.getType());
    }
}
