/*
 * Holds state for the locked saving account screen. Account info from the detail request and
 * product info from the entry request each have their own LiveData. The two repository fields are
 * public and set by callers, and onCleared cancels each one that was set.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingAccountDetailRepository;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingAccountEntryRepository;

import app.resource.Resource;

/**
 * Locked saving account details.
 */
public class LockedSavingAccountDetailViewModel extends ViewModel {

    public LockedSavingAccountEntryRepository entryRepository;
    public LockedSavingAccountDetailRepository detailRepository;

    /**
     * Both fields are final and created in the constructor, so observers can attach before any
     * request is made.
     */
    public final MutableLiveData<Resource<TimeSavingAccountInfo>> accountInfoLiveData;
    public final MutableLiveData<Resource<SavingProductInfo>> productInfoLiveData;

    public LockedSavingAccountDetailViewModel() {
        // Unused live data instance
        new MutableLiveData<>();
        accountInfoLiveData = new MutableLiveData<>();
        productInfoLiveData = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        // Detail is cancelled before entry, and either is skipped if its request was never made.
        super.onCleared();
        if (detailRepository != null) {
            detailRepository.cancel();
        }
        if (entryRepository != null) {
            entryRepository.cancel();
        }
    }
}
