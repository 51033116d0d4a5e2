/*
 * Abstract data-binding base for a layout whose only exposed view is a RecyclerView, kept in the
 * recycler field; it observes no local fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Homev6AppsGroupFunctionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    public Homev6AppsGroupFunctionBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recycler = recyclerView;
    }
}
