/*
 * Maps a recent-emoji pop-up layout into a three-slot array whose container frame and emoji list
 * are cast but kept in no field, since the base class takes none. The root in slot 0 is a
 * RoundLinearLayout. The binding registers itself on the root and keeps only a dirty flag for
 * rebinds.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.widget.KeyboardHeightFrameLayout;

public class ChatRecentEmojiPopLayoutBindingImpl extends ChatRecentEmojiPopLayoutBinding  {

    /**
     * With the root at slot 0, the two ids take slots 1 and 2 and mapBindings gets a size of 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emotionContainerFrameLayout, 1);
        sViewsWithIds.put(R.id.rvEmoji, 2);
    }

    public ChatRecentEmojiPopLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChatRecentEmojiPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // views without a field; the casts only check their types
        KeyboardHeightFrameLayout emotionContainer = (KeyboardHeightFrameLayout) bindings[1];
        // A view under rvEmoji that is not a RecyclerView makes this cast throw, and the binding
        // is never built.
        RecyclerView emojiList = (RecyclerView) bindings[2];
        ((RoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Non-zero covers both the all-ones start value and the 1 set by invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view property; it only marks the pending bind as done.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
