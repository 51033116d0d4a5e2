/*
 * Looks up the history list layout's views once by id and keeps them in final fields for
 * RecordActivity; bind wraps an already inflated root and inflates nothing.
 */
package com.huawei.module_history.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_history.R;

/**
 * View binding of activity_record (the history list): the date and type filters with the views
 * their popups drop down from, the panel that shows an active filter, and the list.
 */
public final class ActivityRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView dateFilter;
    @NonNull
    public final View dateAnchor;
    @NonNull
    public final TextView filterView;
    @NonNull
    public final View filterAnchor;
    @NonNull
    public final LinearLayout filterPanel;
    @NonNull
    public final TextView filterTitle;
    @NonNull
    public final TextView typeFilter;
    @NonNull
    public final RecyclerView rvRecords;

    private ActivityRecordBinding(@NonNull View root) {
        // The root must be a LinearLayout or this cast throws ClassCastException; an id missing
        // from the layout leaves its field null despite @NonNull.
        this.rootView = (LinearLayout) root;
        this.dateFilter = root.findViewById(R.id.date_filter);
        this.dateAnchor = root.findViewById(R.id.date_anchor);
        this.filterView = root.findViewById(R.id.filter_view);
        this.filterAnchor = root.findViewById(R.id.filter_anchor);
        this.filterPanel = root.findViewById(R.id.filter_panel);
        this.filterTitle = root.findViewById(R.id.filter_title);
        this.typeFilter = root.findViewById(R.id.type_filter);
        this.rvRecords = root.findViewById(R.id.rv_records);
    }

    @NonNull
    public static ActivityRecordBinding bind(@NonNull View root) {
        return new ActivityRecordBinding(root);
    }

    /**
     * Returns the same LinearLayout that bind was given.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
