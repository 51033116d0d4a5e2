package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of garsarex_item_search_result; its adapter finds the views through the holder.
 */
public abstract class GarsarexItemSearchResultBinding extends ViewDataBinding {

    public GarsarexItemSearchResultBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
