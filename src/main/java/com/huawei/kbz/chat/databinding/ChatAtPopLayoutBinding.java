/*
 * Holds the clear icon, search text field and round list of the ChatAtPop pop-up layout; its
 * data-binding implementation finds these views and passes them in.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ChatAtPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EditText etSearchContent;
    @NonNull
    public final RoundRecyclerView rvRecyclerView;

    public ChatAtPopLayoutBinding(
        Object _bindingComponent,
        View _root,
        ImageView clearIcon,
        EditText etSearchContent,
        RoundRecyclerView rvRecyclerView
    ) {
        // No observable fields are tracked for this layout, hence the 0 passed to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.clearIcon = clearIcon;
        this.etSearchContent = etSearchContent;
        this.rvRecyclerView = rvRecyclerView;
    }
}
