/*
 * View model that exposes the security-question result as LiveData. It holds a repository assigned
 * from outside and cancels it when the view model is cleared.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.PathwaysRepository;

import app.resource.Resource;

public class PathWaysViewModel extends ViewModel {

    public final MutableLiveData<Resource<GetSecurityQuestionResp>> securityQuestionLiveData = new MutableLiveData<>();

    public PathwaysRepository pathwaysRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The field may never have been assigned, hence the null check before cancel.
        if (pathwaysRepository != null) {
            pathwaysRepository.cancel();
        }
    }
}
