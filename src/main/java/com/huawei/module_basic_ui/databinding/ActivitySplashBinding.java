/*
 * Gives the splash screen its full-screen image, its opening-page image, and its skip control and
 * skip text. The FrameLayout root is inflated without a parent, and each child is looked up by id
 * in the constructor.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_basic_ui.R;

/** View binding of layout/activity_splash. */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final ImageView openPageImage;
    /**
     * Typed as a plain View, so callers can only set clicks and visibility on it without a cast.
     */
    @NonNull
    public final View skipButton;
    @NonNull
    public final TextView skipText;

    /**
     * Every lookup runs once, right after inflation; the fields keep these references for the
     * screen's lifetime.
     */
    private ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.splashImage = rootView.findViewById(R.id.splash_image);
        this.openPageImage = rootView.findViewById(R.id.open_page_image);
        this.skipButton = rootView.findViewById(R.id.skip_button);
        this.skipText = rootView.findViewById(R.id.skip_text);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires a FrameLayout at the layout's root.
        return new ActivitySplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
