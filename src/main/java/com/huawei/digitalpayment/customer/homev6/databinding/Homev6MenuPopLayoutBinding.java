/*
 * Holds the popup's list view, assigned once by the subclass and final after that; the zero passed
 * to the base class means the layout observes no fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The menu popup's list (homev6_menu_pop_layout).
 */
public abstract class Homev6MenuPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public Homev6MenuPopLayoutBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
