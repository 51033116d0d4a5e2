/*
 * Wraps the filter popup's ConstraintLayout root, its RecyclerView and its confirm and reset
 * buttons in final fields set once by the constructor, with no inflation or view lookup of its
 * own.
 */
package com.huawei.module_history.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of popup_filter_list (the history type filter popup); FilterListPopup looks the
 * views up and builds it.
 */
public final class PopupFilterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button filterConfirm;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final Button filterReset;

    /**
     * Each view is stored as passed and nothing is validated, so callers must supply the real,
     * non-null views.
     */
    public PopupFilterListBinding(@NonNull ConstraintLayout rootView, @NonNull Button filterConfirm,
            @NonNull RecyclerView filterList, @NonNull Button filterReset) {
        this.rootView = rootView;
        this.filterConfirm = filterConfirm;
        this.filterList = filterList;
        this.filterReset = filterReset;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
