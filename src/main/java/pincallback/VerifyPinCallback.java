package pincallback;

import app.network.CallbackObserver;

import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.VerifyPinActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer to a mini app's PIN check: the screen closes with code "1" when the PIN was accepted
 * and "-1" when the request failed, the chosen channel with it either way. The check gives no token.
 */
public final class VerifyPinCallback extends CallbackObserver<BaseResp> {
    private final VerifyPinActivity activity;

    public VerifyPinCallback(VerifyPinActivity activity) {
        super(null, false);
        this.activity = activity;
    }

    @Override
    public void onData(BaseResp data) {
        activity.loadingDialog.dismiss();
        VerifyPinActivity.finishWithSuccess(activity, activity.selectChannel, null);
    }

    @Override
    public void onErrorMessage(String message) {
        activity.loadingDialog.dismiss();
        VerifyPinActivity.finishWithFailure(activity, activity.selectChannel);
    }
}
