/*
 * Holds the views of the introduction screen under a ScrollView root: a big title, three
 * IntroductionView steps, a checkbox, and a cancel and a confirm LoadingButton. Like the other
 * view bindings here, it only stores the references it is given.
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.module_cash.view.IntroductionView;

/**
 * View binding of activity_introduction: the views its screen looks up, in the order it passes them.
 */
public final class ActivityIntroductionBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatCheckBox checkbox;

    /**
     * The three steps share one custom view type from this module's view package, with one field
     * for each step.
     */
    @NonNull
    public final IntroductionView ivFirst;

    @NonNull
    public final IntroductionView ivSecond;

    @NonNull
    public final IntroductionView ivThird;

    /**
     * Cancel and confirm are both LoadingButton from the common widgets, not plain buttons.
     */
    @NonNull
    public final LoadingButton lbIntroCancel;

    @NonNull
    public final LoadingButton lbIntroConfirm;

    @NonNull
    public final AppCompatTextView tvIntroBigTitle;

    public ActivityIntroductionBinding(@NonNull ScrollView rootView, @NonNull AppCompatCheckBox checkbox, @NonNull IntroductionView ivFirst, @NonNull IntroductionView ivSecond, @NonNull IntroductionView ivThird, @NonNull LoadingButton lbIntroCancel, @NonNull LoadingButton lbIntroConfirm, @NonNull AppCompatTextView tvIntroBigTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.lbIntroCancel = lbIntroCancel;
        this.lbIntroConfirm = lbIntroConfirm;
        this.tvIntroBigTitle = tvIntroBigTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
