package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of garsarex_item_recent_use_mini_app; its adapter finds the views through the holder.
 */
public abstract class GarsarexItemRecentUseMiniAppBinding extends ViewDataBinding {

    public GarsarexItemRecentUseMiniAppBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
