package com.huawei.digitalpayment.schedule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.schedule.repository.DeleteAutomaticPaymentRepository;
import com.huawei.digitalpayment.schedule.repository.QueryAutomaticPaymentRepository;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;

import app.resource.Resource;
import app.schedule2.AutomaticPaymentListCallback;
import app.schedule2.AutomaticPaymentListSilentCallback;
import app.schedule2.AutomaticPaymentResultCallback;

/**
 * The scheduled payments list and the result of a change made to one of them.
 */
public class AutomaticPaymentViewModel extends ViewModel {

    public final MutableLiveData<Resource<AutomaticPaymentListResp>> listLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> resultLiveData = new MutableLiveData<>();

    /**
     * A silent reload (after a change) shows no loading and keeps the list on error.
     */
    public final void queryList(boolean silent) {
        if (silent) {
            new QueryAutomaticPaymentRepository().sendRequest(new AutomaticPaymentListSilentCallback(this));
            return;
        }
        listLiveData.setValue(Resource.loading());
        new QueryAutomaticPaymentRepository().sendRequest(new AutomaticPaymentListCallback(this));
    }

    /**
     * Deletes one scheduled payment; the result comes on resultLiveData.
     */
    public final void deleteSchedule(String scheduleId) {
        resultLiveData.setValue(Resource.loading());
        new DeleteAutomaticPaymentRepository(scheduleId).sendRequest(new AutomaticPaymentResultCallback(this));
    }
}
