/*
 * Keeps the popup's views in public final fields, all handed in through the constructor, and
 * returns the outer LinearLayout from getRoot; it neither inflates the layout nor looks any view
 * up itself.
 */
package com.huawei.module_history.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of popup_date_picker (the history date range popup); DatePickerPopup looks the
 * views up and builds it.
 */
public final class PopupDatePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ConstraintLayout clDatePicker;
    @NonNull
    public final TextView endTimeString;
    @NonNull
    public final TextView fromTimeString;
    @NonNull
    public final ImageView iconDeleteHistory;
    @NonNull
    public final LinearLayout llContent;

    public PopupDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
            @NonNull ConstraintLayout clDatePicker, @NonNull TextView endTimeString,
            @NonNull TextView fromTimeString, @NonNull ImageView iconDeleteHistory,
            @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.clDatePicker = clDatePicker;
        this.endTimeString = endTimeString;
        this.fromTimeString = fromTimeString;
        this.iconDeleteHistory = iconDeleteHistory;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The ViewBinding root is the same LinearLayout that was passed as rootView.
        return rootView;
    }
}
