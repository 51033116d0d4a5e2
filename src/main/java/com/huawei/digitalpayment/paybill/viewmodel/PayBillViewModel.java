/*
 * Holds the state of the pay-bill screen. searchInput and clearEnabled both feed the sources
 * mediator. Each emission from sources makes historyList switch to a freshly built history
 * LiveData. queryBill publishes a loading state to billResult and sends the bill query, whose
 * observer delivers the result. The pending repositories are cancelled when the view model is
 * cleared.
 */
package com.huawei.digitalpayment.paybill.viewmodel;

import androidx.camera.camera2.internal.compat.workaround.MultiTaskDispatcher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.huawei.bank.transfer.activity.ResultObserver;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.digitalpayment.paybill.repository.QueryPayBillRepository;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;

import app.home.callbacks.MultiActionObserver;

import app.paybill.callback.PayBillDetailObserver;

import app.resource.Resource;

import java.util.HashMap;
import java.util.List;

public class PayBillViewModel extends ViewModel {
    /**
     * Set by the phone watcher with the current phone text on every change.
     */
    public final MutableLiveData<String> searchInput = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerList =
            new MutableLiveData<>();
    /**
     * Starts as false so that readers can unbox getValue without a null check.
     */
    public final MutableLiveData<Boolean> clearEnabled = new MutableLiveData<>(false);

    public final MutableLiveData<Resource<PayBillResp>> billResult = new MutableLiveData<>();
    public final MediatorLiveData<Object> sources = new MediatorLiveData<>();
    public final LiveData<List<PayBillHistory>> historyList;
    public BannerRepository bannerRepository;
    public QueryPayBillRepository queryRepository;

    /**
     * This cancels the requests still held in the fields, so no response is delivered after the
     * screen's view model is gone.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        if (queryRepository != null) {
            queryRepository.cancel();
        }
        if (bannerRepository != null) {
            bannerRepository.cancel();
        }
    }

    {
        // historyList is recomputed whenever sources emits, that is, on every change of
        // searchInput or clearEnabled. switchMap only runs while historyList has an active
        // observer.
        // Lifecycle 2.6 takes the switch as a Kotlin function (its form with an arch Function is hidden from Java).
        MultiTaskDispatcher history = new MultiTaskDispatcher(this, 6);
        historyList = Transformations.switchMap(sources, input -> (LiveData<List<PayBillHistory>>) history.apply(input));
    }

    public PayBillViewModel() {
        sources.addSource(
                searchInput,
                new MultiActionObserver(
                        this,
                        1));
        sources.addSource(
                clearEnabled,
                new ResultObserver(
                        this,
                        2));
    }

    public final void queryBill(HashMap params) {
        // Loading is set before the request starts, so observers see the loading state before any
        // result or error.
        billResult.setValue(Resource.loading());
        // Each call replaces the field with a new repository. onCleared cancels only the one held
        // at that time.
        queryRepository = new QueryPayBillRepository(params);
        queryRepository.sendRequest(
                new PayBillDetailObserver(this));
    }
}
