/*
 * Declares the typed view references of the my fragment layout: a profile header with picture,
 * name, phone and level, a QR code image, a function group, a status bar view and an included
 * title bar binding. Every field is final and is set once by the constructor, which receives views
 * that a subclass has already located.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public abstract class Homev5FragmentMyBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.huawei.common.widget.round.RoundTextView ivLevel;

    @androidx.annotation.NonNull
    public final com.huawei.common.widget.round.RoundImageView ivProfile;

    @androidx.annotation.NonNull
    public final com.huawei.common.widget.round.RoundImageView ivQrcode;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llFunctionGroup;

    @androidx.annotation.NonNull
    public final com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding titleBarBinding;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPhone;

    @androidx.annotation.NonNull
    public final android.view.View viewProfile;

    @androidx.annotation.NonNull
    public final android.view.View viewStatusBar;

    public Homev5FragmentMyBinding(
        Object _bindingComponent,
        View _root,
        com.huawei.common.widget.round.RoundTextView ivLevel,
        com.huawei.common.widget.round.RoundImageView ivProfile,
        com.huawei.common.widget.round.RoundImageView ivQrcode,
        androidx.appcompat.widget.LinearLayoutCompat llFunctionGroup,
        com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding titleBarBinding,
        android.widget.TextView tvName,
        android.widget.TextView tvPhone,
        android.view.View viewProfile,
        android.view.View viewStatusBar
    ) {
        // The 1 reserves one observed-field slot, and Homev5FragmentMyBindingImpl uses slot 0 of
        // it for the title bar binding.
        super(_bindingComponent, _root, 1);
        this.ivLevel = ivLevel;
        this.ivProfile = ivProfile;
        this.ivQrcode = ivQrcode;
        this.llFunctionGroup = llFunctionGroup;
        this.titleBarBinding = titleBarBinding;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.viewProfile = viewProfile;
        this.viewStatusBar = viewStatusBar;
    }
}
