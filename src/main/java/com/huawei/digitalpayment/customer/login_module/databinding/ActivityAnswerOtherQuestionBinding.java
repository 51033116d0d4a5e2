/*
 * Abstract data binding for the answer-other-question screen that holds its confirm button and
 * content container. A concrete subclass passes both views in constructor order and declares no
 * observed local fields.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

public abstract class ActivityAnswerOtherQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final LinearLayout contentLayout;

    public ActivityAnswerOtherQuestionBinding(Object obj, View view, LoadingButton loadingButton, LinearLayout linearLayout) {
        // The 0 is the count of observable local fields, so the base class never tracks any field
        // for this binding.
        super(obj, view, 0);
        this.confirmButton = loadingButton;
        this.contentLayout = linearLayout;
    }
}
