package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of garsarex_all_mini_apps_title, the list's header; it binds no views.
 */
public abstract class GarsarexAllMiniAppsTitleBinding extends ViewDataBinding {

    public GarsarexAllMiniAppsTitleBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
