/*
 * Holds a menu popup row's icon and name views, assigned once by the subclass's constructor and
 * final after that; the zero passed to the base class means no observed fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the menu popup (homev6_item_menu_pop): its icon and name.
 */
public abstract class Homev6ItemMenuPopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    public Homev6ItemMenuPopBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvName) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
