/*
 * Holds the LiveData for a deposit or withdrawal result and the repository that produces it, and
 * cancels that repository's request when the ViewModel is cleared.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.repository.DepositWithDrawRepository;

import app.resource.Resource;

/**
 * Deposit and withdraw savings.
 */
public class DepositWithDrawViewModel extends ViewModel {

    public final MutableLiveData<Resource<SavingTransactionResult>> transactionResultLiveData = new MutableLiveData<>();

    /**
     * Public and null until a caller assigns it; onCleared skips cancelling while it is null.
     */
    public DepositWithDrawRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }
}
