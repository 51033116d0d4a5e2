/*
 * Maps a user-info item layout into a five-slot array and passes the avatar, name and role views
 * in slots 1 to 3 to the base class. The divider in slot 4 has no field. The root's layout tag is
 * cleared, the binding is registered on it, and a first bind is requested.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.R;

public class ItemAddAdminUserInfoBindingImpl extends ItemAddAdminUserInfoBinding  {

    /**
     * The four ids take slots 1 to 4 after the root, giving mapBindings a size of 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvRole, 3);
        sViewsWithIds.put(R.id.lineGroupNam3, 4);
    }

    public ItemAddAdminUserInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAddAdminUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches argument order, so adding a view means extending both
        // sViewsWithIds and this argument list.
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.huawei.common.widget.round.RoundTextView) bindings[3]
            );
        // view without a field
        View divider = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id; no field here holds a variable.
     */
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
     * Only clears the flag; no view is written.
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
