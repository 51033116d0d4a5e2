/*
 * Plain ViewBinding for the top-up screen. It keeps a phone entry field with a contact-picker
 * icon, a loading view and a content area, a radio group of tabs and a frame for package content.
 * bind() collects these from an inflated root.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.digitalpayment.topup.R;

/**
 * View binding of activity_top_up: the views its screen and listeners look up.
 */
public final class ActivityTopUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView ivGetContact;

    /**
     * Typed as a plain View, so any widget carrying the loading_layout id can fill it.
     */
    @NonNull
    public final View loadingLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final FrameLayout flDataPackageGroup;

    public ActivityTopUpBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneEdit, @NonNull ImageView ivGetContact, @NonNull View loadingLayout, @NonNull LinearLayout contentLayout, @NonNull RadioGroup tabGroup, @NonNull FrameLayout flDataPackageGroup) {
        this.rootView = rootView;
        this.phoneEdit = phoneEdit;
        this.ivGetContact = ivGetContact;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.tabGroup = tabGroup;
        this.flDataPackageGroup = flDataPackageGroup;
    }

    @NonNull
    public static ActivityTopUpBinding bind(@NonNull View root) {
        // Casts root to LinearLayout, which throws ClassCastException if the layout root is
        // another type. Each findViewById result is passed positionally: phone_edit,
        // iv_get_contact, loading_layout, content_layout, tab_group, fl_data_package_group. That
        // order must match the constructor parameters.
        return new ActivityTopUpBinding((LinearLayout) root, root.findViewById(R.id.phone_edit),
                root.findViewById(R.id.iv_get_contact), root.findViewById(R.id.loading_layout),
                root.findViewById(R.id.content_layout), root.findViewById(R.id.tab_group),
                root.findViewById(R.id.fl_data_package_group));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout that bind() or the constructor received as rootView.
        return rootView;
    }
}
