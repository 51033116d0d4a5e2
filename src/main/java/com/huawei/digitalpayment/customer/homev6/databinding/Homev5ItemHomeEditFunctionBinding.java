/*
 * Declares the view references of the home edit function item layout: a recycler for the group's
 * functions, an edit label with an arrow, and the container root. It observes no fields, and every
 * reference is set once in the constructor.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public abstract class Homev5ItemHomeEditFunctionBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView groupFunctionRecycler;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivArrowEdit;

    @androidx.annotation.NonNull
    public final com.huawei.common.widget.round.RoundConstraintLayout containerLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvEdit;

    public Homev5ItemHomeEditFunctionBinding(
        Object _bindingComponent,
        View _root,
        androidx.recyclerview.widget.RecyclerView groupFunctionRecycler,
        android.widget.ImageView ivArrowEdit,
        com.huawei.common.widget.round.RoundConstraintLayout containerLayout,
        android.widget.TextView tvEdit
    ) {
        // Zero observed-field slots, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.groupFunctionRecycler = groupFunctionRecycler;
        this.ivArrowEdit = ivArrowEdit;
        this.containerLayout = containerLayout;
        this.tvEdit = tvEdit;
    }
}
