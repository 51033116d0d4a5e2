/*
 * Abstract data binding for the quick-register form. It holds the get-code and next buttons, the
 * ID-number and verification-code inputs, two images, the content layout and the root layout. A
 * concrete subclass passes all eight views in constructor order and declares no observed fields.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

public abstract class ActivityQuickRegisterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton getCodeButton;

    @NonNull
    public final ImageView ethiotelecomImage;

    @NonNull
    public final EditText idNumberInput;

    @NonNull
    public final LoadingButton nextButton;

    @NonNull
    public final ConstraintLayout nationalContentLayout;

    @NonNull
    public final ImageView nationalImage;

    @NonNull
    public final ConstraintLayout rootCl;

    @NonNull
    public final EditText verificationCodeInput;

    /**
     * The arguments go get-code button, ethiotelecom image, ID input, next button, content layout,
     * second image, root, code input. The two buttons, two edit texts and two images can be
     * swapped without a compile error.
     */
    public ActivityQuickRegisterLayoutBinding(Object obj, View view, LoadingButton loadingButton, ImageView imageView, EditText editText, LoadingButton loadingButton2, ConstraintLayout constraintLayout, ImageView imageView2, ConstraintLayout constraintLayout2, EditText editText2) {
        super(obj, view, 0);
        this.getCodeButton = loadingButton;
        this.ethiotelecomImage = imageView;
        this.idNumberInput = editText;
        this.nextButton = loadingButton2;
        this.nationalContentLayout = constraintLayout;
        this.nationalImage = imageView2;
        // rootCl receives the layout root itself, so it is also the view that carries the binding
        // tag.
        this.rootCl = constraintLayout2;
        this.verificationCodeInput = editText2;
    }
}
