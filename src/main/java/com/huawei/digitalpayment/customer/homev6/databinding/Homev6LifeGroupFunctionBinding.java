/*
 * Holds the six views of a function group item, set once by the subclass and final after that; the
 * zero passed to the base class means no observed fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A collapsible function group of the payment tab: its header (icon, name, marker, arrow) on a
 * tappable strip, and the grid of its functions.
 */
public abstract class Homev6LifeGroupFunctionBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivArrowType;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvFunctionList;

    @NonNull
    public final TextView tvFunctionGroupName;

    @NonNull
    public final TextView tvRedDot;

    /**
     * The views arrive in alphabetical field order, not layout order, so a subclass must match
     * each argument to its slot; Homev6LifeGroupFunctionBindingImpl passes slots 1, 5, 2, 6, 3 and
     * 4 in that order.
     */
    public Homev6LifeGroupFunctionBinding(Object _bindingComponent, View _root, View divider, ImageView ivArrowType,
            ImageView ivIcon, RecyclerView rvFunctionList, TextView tvFunctionGroupName, TextView tvRedDot) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.ivArrowType = ivArrowType;
        this.ivIcon = ivIcon;
        this.rvFunctionList = rvFunctionList;
        this.tvFunctionGroupName = tvFunctionGroupName;
        this.tvRedDot = tvRedDot;
    }
}
