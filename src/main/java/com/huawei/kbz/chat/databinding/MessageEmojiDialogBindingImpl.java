/*
 * Concrete emoji dialog binding. mapBindings fills three slots from viewIdMap, slot 2 is cast to
 * RecyclerView and passed to the base class, and the root in slot 0 is a RoundLinearLayout whose
 * tag is cleared. Rebinding only resets dirtyFlags, because setVariable and onFieldChange do
 * nothing with their input.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;

public class MessageEmojiDialogBindingImpl extends MessageEmojiDialogBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_read_title, 1);
        viewIdMap.put(R.id.rv_emoji, 2);
    }

    /**
     * -1 marks a new binding as pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0, each under the binding's own lock.
     */
    public long dirtyFlags = -1L;

    public MessageEmojiDialogBindingImpl(@NonNull View view,
                                         @Nullable DataBindingComponent component) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private MessageEmojiDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2]);
        ((com.huawei.common.widget.round.RoundLinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag inside the lock, so it sees the latest value written by invalidateAll or
        // executeBindings on another thread.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
