/*
 * Abstract data-binding base for the home title bar, exposing its action icon and
 * AppCompatTextView title; it observes no local fields and serves as the included child binding of
 * Homev6FragmentAppsBinding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class Homev6HomeTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView action;
    @NonNull
    public final AppCompatTextView title;

    public Homev6HomeTitleBarBinding(Object obj, View view, ImageView imageView,
            AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.action = imageView;
        this.title = appCompatTextView;
    }
}
