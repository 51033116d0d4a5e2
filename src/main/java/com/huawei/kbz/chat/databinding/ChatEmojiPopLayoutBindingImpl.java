/*
 * Maps the emoji pop-up layout into a three-slot array and passes the emotion layout in slot 2 to
 * the base class. The container frame in slot 1 is cast but kept in no field, and the root in slot
 * 0 is a RoundLinearLayout. Rebind bookkeeping is a single dirty flag that executeBindings clears
 * without touching any view.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.widget.KeyboardHeightFrameLayout;

public class ChatEmojiPopLayoutBindingImpl extends ChatEmojiPopLayoutBinding  {

    /**
     * The ids take slots 1 and 2 because slot 0 is the root, which gives the array size of 3
     * passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emotionContainerFrameLayout, 1);
        sViewsWithIds.put(R.id.emotionLayout, 2);
    }

    public ChatEmojiPopLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChatEmojiPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.huawei.kbz.chat.emoji_react.ReactEmotionLayout) bindings[2]
            );
        // view without a field; the cast only checks its type
        KeyboardHeightFrameLayout emotionContainer = (KeyboardHeightFrameLayout) bindings[1];
        ((RoundLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so data-binding lookups from the view find it; the
        // root's own tag was cleared just before.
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
     * True from construction until executeBindings runs, since invalidateAll leaves the flag at 1.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
