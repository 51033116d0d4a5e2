/*
 * Inflates the location search layout and keeps its back button, search field, clear button and
 * results list as fields, each looked up once by id. The constructor is private, so inflate is the
 * only way to build one.
 */
package com.huawei.ethiopia.maplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.ethiopia.maplib.R;

public final class ActivityLocationSearchBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View ivBack;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final View clearButton;

    @NonNull
    public final RecyclerView locationList;

    private ActivityLocationSearchBinding(View rootView, View ivBack, EditText searchEdit, View clearButton, RecyclerView locationList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.locationList = locationList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must pass getRoot() to
        // setContentView. The layout must hold all four ids, because the findViewById results are
        // stored unchecked despite @NonNull.
        View root = inflater.inflate(R.layout.activity_location_search, null, false);
        return new ActivityLocationSearchBinding(root, root.findViewById(R.id.iv_back), root.findViewById(R.id.search_edit),
                root.findViewById(R.id.clear_button), root.findViewById(R.id.location_list));
    }
}
