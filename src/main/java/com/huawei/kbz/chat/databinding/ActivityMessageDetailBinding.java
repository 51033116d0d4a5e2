/*
 * Holds the two list views of the message-detail layout; the implementation subclass finds them
 * and passes them in.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView readGroupList;
    @NonNull
    public final RecyclerView unreadGroupList;

    public ActivityMessageDetailBinding(
        Object _bindingComponent,
        View _root,
        RecyclerView readGroupList,
        RecyclerView unreadGroupList
    ) {
        // The 0 means no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.readGroupList = readGroupList;
        this.unreadGroupList = unreadGroupList;
    }
}
