/*
 * Base screen for the app's activities. onCreate attaches an optional shared lifecycle observer,
 * locks portrait orientation, sets the content view from the subclass's binding, and then calls
 * initView before initData, so views exist when data setup runs. Every activity launch passes
 * through startActivityForResult, which drops launches made within 500 ms of the previous attempt;
 * that timestamp is shared by all instances. Text stays at standard size because getResources
 * resets any nondefault font scale, and onConfigurationChanged applies that reset again.
 * initOverlay and initOverlayIn lazily create the single loading controller each screen keeps.
 */
package com.huawei.digitalpayment.customer.baselib.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewbinding.ViewBinding;

import app.activity.ActivityScrollListener;
import app.engine.launch.BackgroundTask;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;


import density.DensityUtil;

import org.greenrobot.eventbus.Subscribe;

import loadstatus.AdapterViewBinder;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The base activity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The lifecycle observer added to every activity when set.
     */
    public static LifecycleObserver lifecycleObserver = null;

    /**
     * Gesture detector, carry out scroll listener.
     */
    public GestureDetector gestureDetector = null;

    /**
     * Set by whichever of initOverlay or initOverlayIn runs first; while it is non-null both
     * methods leave it unchanged, so the first call decides where the overlay sits.
     */
    public AdapterViewBinder.LoadingController overlayHelper;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, so the static observer also receives this activity's
        // ON_CREATE event; a null value skips registration.
        if (lifecycleObserver != null) {
            getLifecycle().addObserver(lifecycleObserver);
        }
        // adjust of softInput.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        super.onCreate(savedInstanceState);
        // Fills the screen's @Autowired fields from the route's extras before initView and initData.
        ARouter.getInstance().inject(this);

        // set portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A null binding means the subclass sets its own content view. inflateBinding is invoked
        // twice here, once for the check and once for the root, so the view that becomes content
        // comes from the second call.
        if (inflateBinding() != null) {
            View view = inflateBinding().getRoot();
            view.setFitsSystemWindows(fitsSystemWindows());
            setContentView(view);
        }

        // Both run after setContentView, so findViewById works in either, and initData can use the
        // views initView prepared.
        initView();
        initData();
        // Created only after initView and initData, so onTouchEvent relies on onCreate having
        // finished.
        gestureDetector = new GestureDetector(this, new ActivityScrollListener(this));
    }

    /**
     * Used to intercept duplicate click events
     */
    @Override
    public final void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity ends up in this override, so plain launches are throttled too.
        long currentTimeMillis = System.currentTimeMillis();
        // The timestamp is updated even when the launch is dropped, so a burst keeps blocking.
        // With attempts at 0, 300 and 700 ms, only the first is allowed, since 300 and 700 each
        // fall within 500 ms of the attempt before.
        boolean allowed = currentTimeMillis - LaunchThrottle.lastClickTime >= 500L;
        LaunchThrottle.lastClickTime = currentTimeMillis;
        if (allowed) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    public abstract void initData();

    public abstract ViewBinding inflateBinding();

    public abstract void initView();

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls getResources only for its side effect of resetting a nondefault font scale after a
        // configuration change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
    }

    /**
     * Receives string events from the event bus.
     */
    @Subscribe
    public void onEvent(String event) {
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Makes the toolbar up arrow behave like the system back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches not consumed by child views go to the detector, whose listener is an
        // ActivityScrollListener; the detector's result is returned.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 throws when a translucent activity requests a fixed orientation. On that API
        // level such activities therefore keep their current orientation, and only a log line is
        // written.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && DensityUtil.isTranslucent(this)) {
            ChatLogger.logInfoWithTag("BaseActivity",
                    "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public boolean fitsSystemWindows() {
        // Only SingleOperatorActivity draws under the system bars; every other screen's root is
        // padded for them.
        return !(this instanceof SingleOperatorActivity);
    }

    public void onViewReady() {

    }

    /**
     * 加载蒙版
     */
    public void initOverlay() {
        if (overlayHelper == null) {
            AdapterViewBinder binder = AdapterViewBinder.getInstance();
            // Places the overlay over the whole content area of the window.
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            AdapterViewBinder.LoadingController controller =
                    new AdapterViewBinder.LoadingController(binder.config, this, content);
            controller.retryTask = new BackgroundTask(this, 2);
            overlayHelper = controller;
        }
    }

    /**
     * 加载蒙版，加载在指定的ViewGroup中
     */
    public final void initOverlayIn(ViewGroup parent) {
        if (overlayHelper == null) {
            // Same as initOverlay, but the overlay is bound inside the given parent, with an
            // OverlayRetryTask as its retry action.
            AdapterViewBinder.LoadingController controller = AdapterViewBinder.getInstance().bind(parent);
            controller.retryTask = new OverlayRetryTask(this, 1);
            overlayHelper = controller;
        }
    }

    public final void navigateTo(Class<?> activity, boolean finish) {
        // Checked before startActivity, which goes through the throttled startActivityForResult.
        // This activity therefore finishes only when the new one was actually launched; within 500
        // ms of the last attempt neither happens.
        boolean started = System.currentTimeMillis() - LaunchThrottle.lastClickTime >= 500L;
        startActivity(new Intent(BaseActivity.this, activity));
        if (finish && started) {
            finish();
        }
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        //字体缩放倍数，1是标准
        if (config.fontScale != 1) {
            // Replaces the whole configuration with defaults, whose fontScale is 1, so text
            // ignores the system font size setting; a user scale of 1.3, for example, becomes 1.0.
            config = new Configuration();
            config.setToDefaults();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }
}
