/*
 * Exposes the RoundRecyclerView and the viewTriangleRight view of the add-admin pop-up layout,
 * both supplied by the implementation subclass when it constructs this base.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.contact.widget.TriangleView;

public abstract class ChatAddAdminPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundRecyclerView rvRecyclerView;
    @NonNull
    public final TriangleView viewTriangleRight;

    public ChatAddAdminPopLayoutBinding(
        Object _bindingComponent,
        View _root,
        RoundRecyclerView rvRecyclerView,
        TriangleView viewTriangleRight
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rvRecyclerView = rvRecyclerView;
        this.viewTriangleRight = viewTriangleRight;
    }
}
