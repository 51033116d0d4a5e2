/*
 * Holds the list view of the recent-use mini-app layout; the generated subclass supplies it to the
 * constructor, which tracks no observable fields.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GarsarexRecentUseMiniAppBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recentUseList;

    public GarsarexRecentUseMiniAppBinding(Object _bindingComponent, View _root, RecyclerView recentUseList) {
        super(_bindingComponent, _root, 0);
        this.recentUseList = recentUseList;
    }
}
