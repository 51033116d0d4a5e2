/*
 * Base binding for an emoji dialog layout that exposes only its RecyclerView, stored once by the
 * constructor; the 0 in the super call means no observable fields.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageEmojiDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvEmoji;

    public MessageEmojiDialogBinding(Object bindingComponent,
                                     View rootView,
                                     RecyclerView rvEmoji) {
        super(bindingComponent, rootView, 0);
        this.rvEmoji = rvEmoji;
    }
}
