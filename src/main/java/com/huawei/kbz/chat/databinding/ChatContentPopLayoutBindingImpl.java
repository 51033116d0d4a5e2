/*
 * Binds a pop-up layout's views to fixed slots and passes its list and two triangle views to the
 * base class. The public constructor fills a five-slot array through mapBindings and
 * sViewsWithIds, and the private one casts the slots, registers the binding on the root and
 * requests a first bind. With no variables or observed fields, the remaining methods only set,
 * test and clear mDirtyFlags.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.R;

public class ChatContentPopLayoutBindingImpl extends ChatContentPopLayoutBinding  {

    /**
     * Slot 0 holds the root, so the four ids take slots 1 to 4 and mapBindings is given a size of
     * 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRecyclerView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.view_triangle_right, 3);
        sViewsWithIds.put(R.id.view_triangle_left, 4);
    }

    public ChatContentPopLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChatContentPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 1, 4, 3, so view_triangle_left comes before view_triangle_right in the
        // base constructor's arguments.
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[1]
            , (com.huawei.kbz.chat.contact.widget.TriangleView) bindings[4]
            , (com.huawei.kbz.chat.contact.widget.TriangleView) bindings[3]
            );
        // view without a field; the cast only checks its type
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all ones to 1 before the
        // constructor returns.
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
