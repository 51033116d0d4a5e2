/*
 * Asks the user for a PIN through VerifyPinDispatcherActivity, launched from a RequestPinFragment
 * kept on the host activity. The result reaches the bridge caller through a VerifyPinCallback
 * placed on that fragment.
 */
package app.bridge;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import com.huawei.customer.digitalpayment.miniapp.garsarex.VerifyPinDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinFragment;

import org.json.JSONObject;

@HandlerName("verifyPin")
public final class VerifyPinHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        FragmentActivity activity = (FragmentActivity) apiContext.getHostContainer().getHostActivity();
        String channel = params.optString("channel");
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The fragment is looked up by tag so that repeated calls reuse one instance instead of
        // adding another.
        RequestPinFragment fragment = (RequestPinFragment) activity.getSupportFragmentManager().findFragmentByTag("RequestPinFragment");

        if (fragment == null) {
            fragment = new RequestPinFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. executePendingTransactions then attaches the fragment at once, which
            // requireContext below needs because it throws on an unattached fragment.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "RequestPinFragment").commitAllowingStateLoss();
            supportFragmentManager.executePendingTransactions();
        }

        // Replaced on every call, so only the latest request's callback is answered.
        fragment.callback = new VerifyPinCallback(callback);
        Intent intent = new Intent(fragment.requireContext(), VerifyPinDispatcherActivity.class);
        intent.putExtra("channels", channel);
        // Started from the fragment, so the result returns to the fragment with request code 200;
        // the "channels" extra carries the raw "channel" parameter.
        fragment.startActivityForResult(intent, 200);
    }

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
