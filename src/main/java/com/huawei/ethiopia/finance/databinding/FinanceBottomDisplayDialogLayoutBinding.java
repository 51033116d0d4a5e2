/*
 * Holds final typed handles to the repayment schedule sheet's close icon, schedule list and title,
 * found by a subclass and assigned once in the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The repayment schedules bottom sheet: title, close icon and the schedule rows.
 */
public abstract class FinanceBottomDisplayDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvSchedules;
    @NonNull
    public final TextView tvTitle;

    /**
     * Passes 0 observed data fields. The sheet binds no variables, so callers fill the views
     * themselves.
     */
    public FinanceBottomDisplayDialogLayoutBinding(Object obj, View view, ImageView ivClose, RecyclerView rvSchedules, TextView tvTitle) {
        super(obj, view, 0);
        this.ivClose = ivClose;
        this.rvSchedules = rvSchedules;
        this.tvTitle = tvTitle;
    }
}
