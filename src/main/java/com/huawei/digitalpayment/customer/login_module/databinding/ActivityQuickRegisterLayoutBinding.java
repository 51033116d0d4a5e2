package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * rootCl receives the layout root itself, slot 0, not a child view.
 */
public abstract class ActivityQuickRegisterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnGetCode;

    @NonNull
    public final ImageView ethiotelecomImg;

    @NonNull
    public final EditText inputIdNumber;

    @NonNull
    public final LoadingButton lbNext;

    @NonNull
    public final ConstraintLayout nationalContent;

    @NonNull
    public final ImageView nationalImg;

    @NonNull
    public final ConstraintLayout rootCl;

    @NonNull
    public final EditText verificationCode;

    /**
     * Four pairs of parameters share a type: buttons, images, layouts and edit texts. The Impl
     * passes slots 12, 13, 8, 14, 6, 5, 0 and 11 in this order, and a swap within a pair would
     * compile unnoticed.
     */
    public ActivityQuickRegisterLayoutBinding(Object obj, View view, LoadingButton loadingButton, ImageView imageView, EditText editText, LoadingButton loadingButton2, ConstraintLayout constraintLayout, ImageView imageView2, ConstraintLayout constraintLayout2, EditText editText2) {
        super(obj, view, 0);
        this.btnGetCode = loadingButton;
        this.ethiotelecomImg = imageView;
        this.inputIdNumber = editText;
        this.lbNext = loadingButton2;
        this.nationalContent = constraintLayout;
        this.nationalImg = imageView2;
        this.rootCl = constraintLayout2;
        this.verificationCode = editText2;
    }
}
