/*
 * Translucent bridge screen for PIN entry. It dims its own window to 60% alpha and opens
 * VerifyPinActivity with the caller's channels extra. On an OK result it restores full alpha and
 * passes the data back, unless the result is cancel. animateWindowAlpha keeps one animator per
 * window in the decor view's tag, so a new fade cancels the one still running.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.customer.digitalpayment.miniapp.macle.requestpin.VerifyPinActivity;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/garsarexModule/verifyPinDispatcher")
public class VerifyPinDispatcherActivity extends DataBindingActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_verify_pin_dispatcher;
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animateWindowAlpha(getWindow(), .6f);
        // On recreation the PIN screen was already started, so it is not launched a second time.
        if (savedInstanceState != null) {
            return;
        }

        String channels = getIntent().getStringExtra("channels");
        Intent intent = new Intent(this, VerifyPinActivity.class);
        intent.putExtra("channels", channels);
        startActivityForResult(intent, 200);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 200 && resultCode == RESULT_OK && data != null){
            String verifyPinResult = data.getStringExtra("result");
            animateWindowAlpha(getWindow(), 1f);
            // A cancel result leaves the default result code, RESULT_CANCELED, so the caller gets
            // no data.
            if(!"cancel".equals(verifyPinResult)){
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }

    /**
     * Type code that makes AnimatorUpdateAdapter drive window alpha.
     */
    public static final int MODE = 0;

    public static void animateWindowAlpha(Window window, float alpha) {
        // The decor view tag holds the last animator started for this window.
        ValueAnimator tag = (ValueAnimator) window.getDecorView().getTag();
        if (tag != null) {
            if (tag.isRunning()) {
                tag.cancel();
            }
        }

        WindowManager.LayoutParams attributes = window.getAttributes();
        // The fade starts from the current alpha and runs for 300 ms, so a cancelled fade
        // continues from where it stopped.
        ValueAnimator animator = ValueAnimator.ofFloat(attributes.alpha, alpha);
        window.getDecorView().setTag(animator);
        animator.setDuration(300L);
        animator.addUpdateListener(new AnimatorUpdateAdapter(window, MODE));
        animator.start();
    }
}
