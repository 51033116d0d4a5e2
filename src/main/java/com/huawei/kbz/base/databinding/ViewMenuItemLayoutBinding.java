/*
 * Abstract binding for a menu item layout that exposes the icon and title views as final fields.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.ui.common.HotUpdateTextView;

public abstract class ViewMenuItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final HotUpdateTextView title;

    public ViewMenuItemLayoutBinding(Object _bindingComponent, View _root, ImageView icon, HotUpdateTextView title) {
        // The 0 passed up means this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
    }

}
