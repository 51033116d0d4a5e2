/*
 * Runs a PIN request for the bridge call requestPin by launching RequestPinActivity from a
 * RequestPinFragment added to the host FragmentActivity without a container view. The channel
 * parameter is passed to the activity as the channels extra. Before launch, the host window fades
 * to alpha 0.6. The fragment's RequestCallback then fades it back to 1.0 and answers with success
 * carrying the returned JSONObject, or with an empty fail.
 */
package app.bridge;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.fragment.app.FragmentActivity;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import request.RequestCallback;
import app.nativeapi.NativeApiContext;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.RequestPinFragment;

import org.json.JSONObject;

@HandlerName("requestPin")
public final class RequestPinHandler implements ApiHandler {

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        RequestPinFragment f;
        FragmentActivity hostActivity = (FragmentActivity) apiContext.getHostContainer().getHostActivity();
        String channels = params.optString("channel");

        // Look up an already attached RequestPinFragment
        f = (RequestPinFragment) hostActivity.getSupportFragmentManager()
                .findFragmentByTag("RequestPinFragment");

        if (f == null) {
            // Create the fragment and add it to the host activity
            f = new RequestPinFragment();
            hostActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(f, "RequestPinFragment")
                    .commitAllowingStateLoss();
            // Immediately execute the transaction so you can access
            // the Fragment in the next method
            hostActivity.getSupportFragmentManager().executePendingTransactions();
        }

        Window window = hostActivity.getWindow();
        setWindowDimAmount(window, 0.6f);

        f.callback = new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // The result is cast to JSONObject, and on both the success and the error path
                // alpha is restored before the bridge is answered.
                JSONObject jsonObject = (JSONObject) o;
                setWindowDimAmount(window, 1.0f);
                callback.success(jsonObject);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException exception) {
                setWindowDimAmount(window, 1.0f);
                callback.fail();
            }

            @Override
            public void onLoading(Object o) {
            }
        };

        // requireContext needs f to be attached, which the executePendingTransactions call above
        // ensures for a newly added fragment; 100 is the request code sent with the launch.
        Intent intent = new Intent(f.requireContext(), RequestPinActivity.class);
        intent.putExtra("channels", channels);
        f.startActivityForResult(intent, 100);

    }

    /**
     * Animates the window's alpha from its current value to amount over 300 ms. The animator is
     * kept in the decor view's tag so the next call can cancel one that is still running. Starting
     * from the current value avoids a jump: if a fade to 0.6 has reached 0.8 when a result
     * arrives, that fade is cancelled and a new 0.8 to 1.0 fade starts.
     */
    public static void setWindowDimAmount(Window window, float amount) {
        ValueAnimator valueAnimator = (ValueAnimator) window.getDecorView().getTag();
        if (valueAnimator != null) {
            if (valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
        }
        valueAnimator = ValueAnimator.ofFloat(window.getAttributes().alpha, amount);
        window.getDecorView().setTag(valueAnimator);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = (float) animation.getAnimatedValue();
            window.setAttributes(attributes);
        });
        valueAnimator.start();
    }

    // Shared handling for calls coming from the native API context
    @Override
    public final void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeApiContext, params, callback);
    }

    @Override
    public final String[] getRequiredPermissions() {
        return x0_2.b(this);
    }

}
