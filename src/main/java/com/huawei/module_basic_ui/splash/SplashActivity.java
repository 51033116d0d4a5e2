package com.huawei.module_basic_ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.c0_2;
import com.huawei.module_basic_ui.databinding.ActivitySplashBinding;

import app.common2.ConfigStore;
import app.route.RouteUtils;

/**
 * The splash: shows the opening page, with its skip countdown when one is configured, then goes on to the
 * first-run guide or the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    public ActivitySplashBinding binding;

    public CountDownTimer countDownTimer;

    /** Set once the splash has gone on (countdown over or skipped), so that a failed image load does not go on again. */
    public boolean countdownFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        c0_2.a.post(this::navigateNext);
    }

    public void navigateNext() {
        if (ConfigStore.getDefaultStore().getBoolean("is_first_login", true)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            RouteUtils.route(this, "/mainModule/main", null, null);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
