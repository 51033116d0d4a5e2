/*
 * Binds the title bar that the life, apps and my fragments include: a LinearLayout root at slot 0,
 * the title at slot 1 and the action icon at slot 2.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.homev6.R;

/**
 * Starts with every bit set, so the binding counts as pending from construction; the constructor's
 * invalidateAll then narrows it to the single bit 0x1, the only bit this class uses.
 */
public class Homev6HomeTitleBarBindingImpl extends Homev6HomeTitleBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.action, 2);
    }

    public long mDirtyFlags = -1L;

    public Homev6HomeTitleBarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the views once into three slots: the root, plus the two ids in sViewsWithIds,
        // with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Homev6HomeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the action icon) is passed before slot 1 (the title); if a view of another type
        // sits under those ids, these casts throw.
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding from the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so clearing the flags is all a rebind does; after
            // it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
