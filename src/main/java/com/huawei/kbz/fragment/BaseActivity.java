/*
 * Gives binding-based activities a fixed startup sequence. onCreate pans the window for the soft
 * keyboard, locks the screen to portrait, and sets the root of the subclass's view binding as
 * content. It then calls initView and initData, in that order. Lifecycle hooks are final, so
 * subclasses can customise only through the abstract methods. Classes marked with MarkerAnnotation
 * are registered with EventBus while started.
 */
package com.huawei.kbz.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.annotation.MarkerAnnotation;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The base class of activities whose content comes from a view binding.
 */
@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getViewBinding is called here, before initView and initData, so anything it stores is
        // ready for both.
        setContentView(getViewBinding().getRoot());
        initView();
        initData();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The check reads the runtime subclass, so MarkerAnnotation needs runtime retention to be
        // found. onStop repeats the same test, which keeps register and unregister paired.
        if (getClass().isAnnotationPresent(MarkerAnnotation.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getClass().isAnnotationPresent(MarkerAnnotation.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Initialize the data.
     */
    public abstract void initData();

    /**
     * Initialize the view.
     */
    public abstract void initView();

    /**
     * Obtain the layout of binding subview.
     */
    public abstract ViewBinding getViewBinding();

    /**
     * Interaction between page activities
     *
     * @param sortComparator the event message.
     */
    @Subscribe
    public void onEvent(String sortComparator) {
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
