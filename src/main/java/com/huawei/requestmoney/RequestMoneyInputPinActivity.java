/*
 * PIN entry screen for request money. It fades its content in when created. A non-empty PIN goes
 * back to the caller as UTF-8 bytes under the extra pin, with RESULT_OK. Cancelling stops the
 * fade, hides the content and closes the screen.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

@Route(path = "/requestMoneyModule/requestMoneyInputPin")
public class RequestMoneyInputPinActivity extends BaseRequestPinActivity {

    public ViewPropertyAnimator fadeAnimator;

    @Override
    public final void submitPin(String pin) {
        // A null or empty PIN is ignored and the screen stays open.
        if (TextUtils.isEmpty(pin)) {
            return;
        }

        try {
            Intent intent = new Intent();
            // If encoding throws, the exception is swallowed, no result is set and the screen
            // stays open.
            intent.putExtra("pin", pin.getBytes("UTF-8"));
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCancel() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        binding.contentLayout.setAlpha(0.0f);
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // The animator is kept so that onCancel can stop a fade still running.
        fadeAnimator = binding.contentLayout.animate();
        fadeAnimator.alpha(1.0f);
        fadeAnimator.setDuration(300);
        fadeAnimator.setStartDelay(200);
        fadeAnimator.start();
    }
}
