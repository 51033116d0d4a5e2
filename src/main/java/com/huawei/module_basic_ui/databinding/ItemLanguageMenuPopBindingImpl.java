/*
 * Data binding for one row of the language menu, which has no variables to bind. mapBindings finds
 * the root and the tagged text view by their binding tags, and the constructor clears those tags.
 * invalidateAll then schedules a first pass, and executeBindings only clears the dirty flag.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The root is slot 0 and the tvLanguage view slot 1 (tag binding_1); nothing is bound from variables.
 */
public class ItemLanguageMenuPopBindingImpl extends ItemLanguageMenuPopBinding {
    /**
     * All bits set until the constructor's invalidateAll sets it to 1; zero means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ItemLanguageMenuPopBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots and no id table, so both views must carry binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLanguageMenuPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the language text, handed to the parent's tvLanguage field.
        super(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The binding tags are cleared once mapping has used them, so they do not remain as view
        // tags.
        this.tvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock also guards the read, since invalidateAll and executeBindings write the
            // flag under the same lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit before requesting a rebind, so the scheduled pass sees work to
            // do.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit; no view content is set here.
            mDirtyFlags = 0;
        }
    }
}
