/*
 * Declares the view references of the edit favorite function item layout, an icon, an add marker
 * and a name text, and provides an inflate helper for that layout. It observes no fields, and each
 * view is fixed once by the constructor.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public abstract class Homev5ItemEditFavoriteFunctionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned 0 in the static block below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFunctionIcon;

    @androidx.annotation.NonNull
    public final com.huawei.common.widget.round.RoundImageView tvAddMarker;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFunctionName;

    static {
        DEFAULT_VALUE = 0;
    }

    public Homev5ItemEditFavoriteFunctionBinding(
        Object _bindingComponent,
        View _root,
        android.widget.ImageView ivFunctionIcon,
        com.huawei.common.widget.round.RoundImageView tvAddMarker,
        android.widget.TextView tvFunctionName
    ) {
        // Zero observed-field slots, so this binding watches no observables.
        super(_bindingComponent, _root, 0);
        this.ivFunctionIcon = ivFunctionIcon;
        this.tvAddMarker = tvAddMarker;
        this.tvFunctionName = tvFunctionName;
    }

    @androidx.annotation.NonNull
    public static Homev5ItemEditFavoriteFunctionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the binding class registered for
        // homev5_item_edit_favorite_function by its layout id. When root is null the view is
        // returned unattached.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.huawei.digitalpayment.customer.homev6.R.layout.homev5_item_edit_favorite_function, root, attachToRoot);
    }
}
