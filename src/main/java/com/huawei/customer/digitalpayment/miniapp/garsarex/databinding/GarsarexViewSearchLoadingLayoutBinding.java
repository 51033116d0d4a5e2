/*
 * Holds three ImageView fields of a loading layout, each assigned once in the constructor from
 * views passed in by the subclass.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

/**
 * The binding of layout garsarex_view_search_loading_layout: the views it looks up by id.
 */
public abstract class GarsarexViewSearchLoadingLayoutBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView tvDot1;

    @androidx.annotation.NonNull
    public final android.widget.ImageView tvDot2;

    @androidx.annotation.NonNull
    public final android.widget.ImageView tvDot3;

    /**
     * The parameters follow the field order, so passing the views in another order would swap the
     * dots.
     */
    public GarsarexViewSearchLoadingLayoutBinding(
        Object _bindingComponent,
        View _root,
        android.widget.ImageView tvDot1,
        android.widget.ImageView tvDot2,
        android.widget.ImageView tvDot3
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvDot3 = tvDot3;
    }
}
