/*
 * Wraps a root layout together with its confirm button, list container and scroll view, all passed
 * in by the caller. getRoot hands back the root as a plain View.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/** View binding of layout/activity_set_encrypted_problem: the confirm button and the question list. */
public final class ActivitySetEncryptedProblemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Nothing is checked or looked up here. The caller must pass views from the same inflated
     * tree, with rootView as its top.
     */
    public ActivitySetEncryptedProblemBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton confirmButton,
            @NonNull LinearLayout container, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.container = container;
        this.scrollView = scrollView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
