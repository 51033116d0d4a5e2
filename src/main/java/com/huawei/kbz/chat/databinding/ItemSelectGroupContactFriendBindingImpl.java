/*
 * Concrete binding for the contact row with a checkbox. The public constructor maps the view tree
 * into seven slots using viewIdMap, then passes the checkbox, root layout, line, portrait, name
 * and status views to the base class in its parameter order. No variables or observable fields
 * exist, so binding work comes down to keeping dirtyFlags up to date.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.R;

public class ItemSelectGroupContactFriendBindingImpl extends ItemSelectGroupContactFriendBinding {

    /**
     * Ids map to slots 1 to 6 and the root fills slot 0. For example, R.id.tv_status goes to slot
     * 5, which the private constructor passes as tvStatus.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.split_line, 2);
        viewIdMap.put(R.id.checkbox, 3);
        viewIdMap.put(R.id.portraitImageView, 4);
        viewIdMap.put(R.id.tv_status, 5);
        viewIdMap.put(R.id.line, 6);
    }

    public long dirtyFlags = -1L;

    public ItemSelectGroupContactFriendBindingImpl(@NonNull View view,
                                                   @Nullable DataBindingComponent component) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private ItemSelectGroupContactFriendBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The layout argument is slot 0, the root itself, which is why the tag can then be cleared
        // through the layout field instead of a cast.
        super(component, view,
                (AppCompatCheckBox) bindings[3],
                (ConstraintLayout) bindings[0],
                (View) bindings[6],
                (RoundImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[5]);
        this.layout.setTag(null);
        this.setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
