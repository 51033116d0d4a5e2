/*
 * Receives the balance request result and publishes it to BalanceViewModel: a successful result,
 * taken as a raw List, goes to balanceList, and a failure is logged and goes to balanceError.
 */
package app.home3;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.List;

import request.RequestCallback;

public final class BalanceCallback implements RequestCallback {

    private final BalanceViewModel viewModel;

    public BalanceCallback(BalanceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object resultData) {
        // no op
    }

    @Override
    public final void onSuccess(Object resultData) {
        // The result is cast without a check, so a non-List result throws ClassCastException here
        // before anything is published.
        List balance = (List) resultData;
        viewModel.balanceList.setValue(balance);
    }

    @Override
    public final void onError(BaseException e) {
        ChatLogger.logErrorWithTag("BalanceViewModel", "onError: " + e.getResponseDesc());
        viewModel.balanceError.setValue(e);
    }

    @Override
    public final void onComplete() {
        // no op
    }
}
