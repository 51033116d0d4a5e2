/*
 * ViewModel holding three LiveData slots, each carrying a Resource that wraps a HomeFunction list.
 * No code here fills them; observers receive whatever resource is posted later, loading or error
 * states included.
 */
package com.huawei.digitalpayment.customer.homev6.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

import app.resource.Resource;

public class HomeFavoriteViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<HomeFunction>>> primaryFunctions = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<HomeFunction>>> secondaryFunctions = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<HomeFunction>>> tertiaryFunctions = new MutableLiveData<>();
}
