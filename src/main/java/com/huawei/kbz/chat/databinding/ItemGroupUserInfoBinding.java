/*
 * Base type for the group-member item binding. It keeps the five child views as final fields, set
 * once by the constructor from views a subclass has already located, so callers read them directly
 * instead of looking them up.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ItemGroupUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView idBaned;
    @NonNull
    public final RoundTextView idOwner;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final RoundTextView onLineStatus;

    @NonNull
    public final TextView tvName;

    public ItemGroupUserInfoBinding(Object bindingComponent,
                                    View rootView,
                                    RoundTextView idBaned,
                                    RoundTextView idOwner,
                                    RoundImageView ivAvatar,
                                    RoundTextView onLineStatus,
                                    TextView tvName) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // listeners are created.
        super(bindingComponent, rootView, 0);
        this.idBaned = idBaned;
        this.idOwner = idOwner;
        this.ivAvatar = ivAvatar;
        this.onLineStatus = onLineStatus;
        this.tvName = tvName;
    }
}
