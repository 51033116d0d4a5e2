package pincallback;

import android.app.Activity;
import android.content.Intent;

import app.network.CallbackObserver;

import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinActivity;
import com.huawei.digitalpayment.customer.httplib.response.AuthSensitiveResp;

import toast.ToastUtils2;

/**
 * The answer to a mini app's PIN request: the screen closes with the token the server gave for
 * the PIN and the chosen channel; a refused PIN keeps it open with the server's message. Cancel
 * closes it with no token, which RequestPinFragment reports as an error.
 */
public final class RequestPinCallback extends CallbackObserver<AuthSensitiveResp> {
    private final RequestPinActivity activity;

    public RequestPinCallback(RequestPinActivity activity) {
        super(null, false);
        this.activity = activity;
    }

    @Override
    public void onData(AuthSensitiveResp data) {
        finish(data.getToken());
    }

    /** A refused PIN: the server's message, and the screen stays for the PIN to be typed again. */
    @Override
    public void onErrorMessage(String message) {
        activity.loadingDialog.dismiss();
        ToastUtils2.show(message);
        activity.binding.pinInput.setText("");
    }

    private void finish(String token) {
        activity.loadingDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("token", token);
        intent.putExtra("selectChannel", activity.selectChannel);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
