/*
 * Abstract data-binding base for the apps fragment, holding its RecyclerView, a status-bar view
 * and the nested title-bar binding that comes from an included layout.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Homev6FragmentAppsBinding extends ViewDataBinding {
    @NonNull
    public final Homev6HomeTitleBarBinding homeTitleBar;
    @NonNull
    public final RecyclerView lifeRecycler;
    @NonNull
    public final View viewStatusBar;

    public Homev6FragmentAppsBinding(Object obj, View view, RecyclerView recyclerView,
            Homev6HomeTitleBarBinding homev6HomeTitleBarBinding, View view2) {
        // One observed local field, which the subclass uses to watch the included title-bar
        // binding.
        super(obj, view, 1);
        this.lifeRecycler = recyclerView;
        this.homeTitleBar = homev6HomeTitleBarBinding;
        this.viewStatusBar = view2;
    }
}
