/*
 * Declares the view references of the home function item layout: an icon, a name, a
 * MarqueeTextView and a red dot RoundTextView. It also provides an inflate helper. The binding
 * observes no fields, and every reference is set once by the constructor.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public abstract class Homev5ItemHomeFunctionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned 0 in the static block below rather than where it is declared.
     */
    public static final int DEFAULT_VALUE;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFunctionIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFunctionName;

    @androidx.annotation.NonNull
    public final com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView tvPostHorizontal;

    @androidx.annotation.NonNull
    public final com.huawei.common.widget.round.RoundTextView tvRedDot;

    static {
        DEFAULT_VALUE = 0;
    }

    public Homev5ItemHomeFunctionBinding(
        Object _bindingComponent,
        View _root,
        android.widget.ImageView ivFunctionIcon,
        android.widget.TextView tvFunctionName,
        com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView tvPostHorizontal,
        com.huawei.common.widget.round.RoundTextView tvRedDot
    ) {
        // Zero observed-field slots, so this binding watches no observables.
        super(_bindingComponent, _root, 0);
        this.ivFunctionIcon = ivFunctionIcon;
        this.tvFunctionName = tvFunctionName;
        this.tvPostHorizontal = tvPostHorizontal;
        this.tvRedDot = tvRedDot;
    }

    public static Homev5ItemHomeFunctionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil looks up the binding class for homev5_item_home_function by its layout
        // id. A null root leaves the inflated view unattached.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.huawei.digitalpayment.customer.homev6.R.layout.homev5_item_home_function, root, attachToRoot);
    }
}
