/*
 * Concrete binding for the group-member item. The public constructor maps the view tree into a
 * six-slot array, casts slots 1 to 5 to the avatar, name, owner, banned and status views, and
 * passes them to the base class, which stores them. No variables are bound, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and read dirtyFlags.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.R;

public class ItemGroupUserInfoBindingImpl extends ItemGroupUserInfoBinding {

    /**
     * Each id gets its own slot, and slot 0 is kept for the root, so mapBindings is given a count
     * of 6 for five ids.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ivAvatar, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.idOwner, 3);
        viewIdMap.put(R.id.idBaned, 4);
        viewIdMap.put(R.id.onLineStatus, 5);
    }

    public long dirtyFlags = -1L;

    public ItemGroupUserInfoBindingImpl(@NonNull View view,
                                        @Nullable DataBindingComponent component) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private ItemGroupUserInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, idBaned comes from slot 4 because R.id.idBaned was put at 4 in viewIdMap.
        super(component, view,
                (RoundTextView) bindings[4],
                (RoundTextView) bindings[3],
                (RoundImageView) bindings[1],
                (RoundTextView) bindings[5],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
