/*
 * Exposes the two views of the mini-app page as final fields, each set once by the constructor.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import com.huawei.common.widget.recyclerview.HFRecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of garsarex_activity_garsarex_mini_app: the search bar and the list of mini apps.
 */
public abstract class GarsarexActivityGarsarexMiniAppBinding extends ViewDataBinding {

    @NonNull
    public final View searchBar;

    /**
     * Is typed as HFRecyclerView, so callers get its own methods without a cast.
     */
    @NonNull
    public final HFRecyclerView recyclerView;

    public GarsarexActivityGarsarexMiniAppBinding(Object obj, View view, View searchBar, HFRecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(obj, view, 0);
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
    }
}
