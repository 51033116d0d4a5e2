/*
 * Binds a row layout whose RelativeLayout root becomes contentLayout, while seven id-mapped
 * children fill the other slots of an 8-entry view array. The public constructor builds that array
 * and forwards it to a private one, because the six views must be passed to super before any other
 * statement runs. Two mapped views, iv_icon_right and rl_content, are not passed up. Rebind state
 * is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemMyFunctionItemBindingImpl extends Homev5ItemMyFunctionItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.iv_content_icon, 4);
        sViewsWithIds.put(R.id.tv_content_text, 5);
        sViewsWithIds.put(R.id.tv_content_dot, 6);
        sViewsWithIds.put(R.id.iv_icon_right, 7);
    }

    public long mDirtyFlags = -1L;

    public Homev5ItemMyFunctionItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private Homev5ItemMyFunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base in its parameter order, not id order: contentIcon from 4
        // (iv_content_icon), icon from 1, contentLayout from 0 (the root), contentDot from 6,
        // contentText from 5 and title from 2.
        super(bindingComponent, root, (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
        );
        final ImageView ivIconRight = (ImageView) bindings[7];
        // rl_content is a ConstraintLayout at slot 3, separate from the root contentLayout. The
        // cast throws ClassCastException if the layout changes that view's type.
        final ConstraintLayout rlContent = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
