/*
 * Logout ViewModel with two Boolean flags, both starting false, a repository instance, and a
 * request handle. The handle stays null until something assigns it, so readers must check it
 * first.
 */
package com.huawei.digitalpayment.customer.homev6.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.repository.LogoutRepository;

import request.RequestHandle;

public class LogoutViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loggingOut = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> logoutFinished = new MutableLiveData<>(false);

    public final LogoutRepository logoutRepository = new LogoutRepository();

    public RequestHandle subscription;
}
