/*
 * Holds the views of a function row as non-null fields: two ImageViews, a RelativeLayout, and
 * three TextViews for a marker, content text and title. The constructor only stores the references
 * it is handed and passes 0 observable fields to the base, so the fields are fixed view
 * references, not observed values.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Homev5ItemMyFunctionItemBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final ImageView contentIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView contentDot;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView title;

    public Homev5ItemMyFunctionItemBinding(Object _bindingComponent, View _root, ImageView contentIcon, ImageView icon, RelativeLayout contentLayout, TextView contentDot, TextView contentText, TextView title) {
        super(_bindingComponent, _root, 0);
        this.contentIcon = contentIcon;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.contentDot = contentDot;
        this.contentText = contentText;
        this.title = title;
    }

    @androidx.annotation.NonNull
    public static Homev5ItemMyFunctionItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.huawei.digitalpayment.customer.homev6.R.layout.homev5_item_my_function_item, root, attachToRoot);
    }
}
