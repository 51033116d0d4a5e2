/*
 * Holds the typed view references of the mini-app search screen: the search box, the back, delete
 * and start-search icons, the results and history lists, the cancel text, the loading view, the
 * top view and the empty-state container. The generated subclass finds these views and passes them
 * to the constructor.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.SearchLoadingView;

public abstract class ActivityGarsarexMiniAppSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final EditText etSearchContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDeleteKey;
    @NonNull
    public final ImageView ivStartSearch;
    @NonNull
    public final RecyclerView rvRecyclerView;
    @NonNull
    public final RecyclerView rvRecyclerViewHistory;
    @NonNull
    public final TextView tvLifeSearchCancel;
    @NonNull
    public final SearchLoadingView viewSearching;
    @NonNull
    public final View viewTop;

    /**
     * Each argument is stored in the field of the same name, so argument order must match the
     * order the subclass passes its cast views.
     */
    public ActivityGarsarexMiniAppSearchBinding(Object _bindingComponent, View _root, ConstraintLayout clEmpty, EditText etSearchContent, ImageView ivBack, ImageView ivDeleteKey, ImageView ivStartSearch, RecyclerView rvRecyclerView, RecyclerView rvRecyclerViewHistory, TextView tvLifeSearchCancel, SearchLoadingView viewSearching, View viewTop) {
        // The zero means no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.clEmpty = clEmpty;
        this.etSearchContent = etSearchContent;
        this.ivBack = ivBack;
        this.ivDeleteKey = ivDeleteKey;
        this.ivStartSearch = ivStartSearch;
        this.rvRecyclerView = rvRecyclerView;
        this.rvRecyclerViewHistory = rvRecyclerViewHistory;
        this.tvLifeSearchCancel = tvLifeSearchCancel;
        this.viewSearching = viewSearching;
        this.viewTop = viewTop;
    }
}
