/*
 * Base binding for a contact row with a checkbox. It holds the checkbox, row layout, line,
 * portrait, name and status views as final fields. Besides the constructor that stores them,
 * inflate lets callers inflate the row layout and get its binding back in one call.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.R;

public abstract class ItemSelectGroupContactFriendBinding extends ViewDataBinding {

    public static final int NO_VALUE;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final View line;

    @NonNull
    public final RoundImageView portraitImageView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    static {
        NO_VALUE = 0;
    }

    public ItemSelectGroupContactFriendBinding(Object bindingComponent,
                                               View rootView,
                                               AppCompatCheckBox checkbox,
                                               ConstraintLayout layout,
                                               View line,
                                               RoundImageView portraitImageView,
                                               TextView tvName,
                                               TextView tvStatus) {
        // Passes 0 observable fields, so ViewDataBinding creates no field listeners for this
        // binding.
        super(bindingComponent, rootView, 0);
        this.checkbox = checkbox;
        this.layout = layout;
        this.line = line;
        this.portraitImageView = portraitImageView;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    /**
     * Inflates R.layout.item_select_group_contact_friend through DataBindingUtil, which builds the
     * binding for that layout. When attachToRoot is true the inflated row is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemSelectGroupContactFriendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_select_group_contact_friend, root, attachToRoot);
    }
}
