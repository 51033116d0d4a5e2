/*
 * Concrete binding for a dialog whose root is a RoundLinearLayout. Four ids are mapped into slots
 * 1 to 4, but none is given to the base class, so the only view touched is the root, whose tag is
 * cleared. The binding's only state is dirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.R;

public class UnreadDialogBindingImpl extends UnreadDialogBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_read_title, 1);
        viewIdMap.put(R.id.rv_read, 2);
        viewIdMap.put(R.id.tv_unread_title, 3);
        viewIdMap.put(R.id.rv_unread, 4);
    }

    public long dirtyFlags = -1L;

    public UnreadDialogBindingImpl(@NonNull View view,
                                   @Nullable DataBindingComponent component) {
        // The count of 5 covers the root at slot 0 plus the four ids at slots 1 to 4.
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private UnreadDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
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
