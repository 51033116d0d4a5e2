package com.huawei.bank.transfer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The amount step of a transfer to a bank or another wallet: the note the user adds and the
 * amount.
 */
public class TransferToBankInputAmountViewModel extends ViewModel {
    public final MutableLiveData<String> note = new MutableLiveData<>();
    public final MutableLiveData<String> amountLiveData = new MutableLiveData<>();
}
