/*
 * Linear layout manager fixed to vertical, top-to-bottom order. Its layout-completed hook only
 * calls the parent, so it adds nothing to the parent's behaviour.
 */
package com.huawei.kbz.chat.chat_room;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical, non-reversed linear layout manager.
 */
public final class VerticalLinearLayoutManager extends LinearLayoutManager {

    public VerticalLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
    }
}
