package com.huawei.ethiopia.maplib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The address search screen: back, the search field with its clear button, and the results.
 */
public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityLocationSearchBinding(Object _bindingComponent, View _root, ImageView ivBack, EditText searchEdit,
            ImageView clearButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
    }
}
