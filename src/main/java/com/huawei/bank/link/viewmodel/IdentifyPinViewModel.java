/*
 * Holds one observable Resource<JsonObject> slot for a PIN identification result, which observers
 * read.
 */
package com.huawei.bank.link.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.resource.Resource;

public class IdentifyPinViewModel extends ViewModel {

    public final MutableLiveData<Resource<JsonObject>> resultLiveData = new MutableLiveData<>();
}
