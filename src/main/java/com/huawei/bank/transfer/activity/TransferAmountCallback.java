/*
 * Request callback for the bank-and-wallet amount screen that ignores completion, errors and
 * loading, and on success stores the returned text as the view model's amount.
 */
package com.huawei.bank.transfer.activity;

import com.huawei.bank.transfer.viewmodel.TransferToBankInputAmountViewModel;
import com.huawei.common.exception.BaseException;

import java.util.Map;

import request.RequestCallback;

public final class TransferAmountCallback implements RequestCallback {
    public final TransferToBankAndWalletInputAmountActivity activity;

    public TransferAmountCallback(TransferToBankAndWalletInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a String; setting it on amountLiveData delivers it to that
        // LiveData's observers.
        String str = (String) obj;
        Map<String, String> map = TransferToBankAndWalletInputAmountActivity.bankColorMap;
        ((TransferToBankInputAmountViewModel) this.activity.viewModel).amountLiveData.setValue(str);
    }
}
