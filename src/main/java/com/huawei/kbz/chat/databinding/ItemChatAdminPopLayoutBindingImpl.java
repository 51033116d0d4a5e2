/*
 * Maps a pop-up menu item layout into a four-slot array; its guideline, icon and title are cast
 * but stored in no field because the base class exposes none. It uses the same three ids and slots
 * as ItemChatPopLayoutBindingImpl. Binding work reduces to one dirty flag that the constructor
 * sets and executeBindings clears.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.R;

public class ItemChatAdminPopLayoutBindingImpl extends ItemChatAdminPopLayoutBinding  {

    /**
     * The ids take slots 1 to 3 after the root, so mapBindings gets a size of 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tv_menu_title, 3);
    }

    public ItemChatAdminPopLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemChatAdminPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // views without a field; the casts only check their types
        Guideline guideline = (Guideline) bindings[1];
        ImageView menuIcon = (ImageView) bindings[2];
        TextView menuTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root only after its own tag is cleared; invalidateAll then
        // sets the flag to 1 and schedules a pass.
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
     * Returns true until executeBindings has run once after the last invalidateAll.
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

    /**
     * Always false, since no observable field is registered.
     */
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
