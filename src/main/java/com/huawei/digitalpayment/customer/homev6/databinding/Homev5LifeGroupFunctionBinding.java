/*
 * Exposes four non-null views of a life-group card: a RecyclerView for the group, an arrow
 * ImageView, a RoundTextView marker and a title TextView. The constructor copies the references
 * into final fields and tells the base of 0 observable fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev5LifeGroupFunctionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView groupRecycler;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final RoundTextView redDot;

    @NonNull
    public final TextView title;

    public Homev5LifeGroupFunctionBinding(Object _bindingComponent, View _root, RecyclerView groupRecycler, ImageView arrowIcon, RoundTextView redDot, TextView title) {
        super(_bindingComponent, _root, 0);
        this.groupRecycler = groupRecycler;
        this.arrowIcon = arrowIcon;
        this.redDot = redDot;
        this.title = title;
    }
}
