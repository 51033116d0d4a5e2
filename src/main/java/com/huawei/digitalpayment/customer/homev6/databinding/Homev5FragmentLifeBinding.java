/*
 * Declares the life fragment binding's views: a RecyclerView, an included title bar exposed as its
 * own binding, and a status bar View.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Homev5FragmentLifeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Homev6HomeTitleBarBinding titleBarBinding;

    @NonNull
    public final View statusBarView;

    public Homev5FragmentLifeBinding(Object component, View root, RecyclerView rvLife,
                                     Homev6HomeTitleBarBinding layoutTitle, View viewStatusBar) {
        // Declares one observable local field for the implementation to register.
        super(component, root, 1);
        this.recyclerView = rvLife;
        this.titleBarBinding = layoutTitle;
        this.statusBarView = viewStatusBar;
    }


}
