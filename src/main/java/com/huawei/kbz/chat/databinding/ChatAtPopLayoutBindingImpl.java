/*
 * Binds the ChatAtPop layout. mapBindings fills a 7-slot array from the root plus the six ids
 * below, the clear icon, search field and list are handed to the base class, and invalidateAll
 * requests a first rebind. The other three ids are located but not kept. executeBindings evaluates
 * nothing and only resets the dirty flag to 0.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;

public class ChatAtPopLayoutBindingImpl extends ChatAtPopLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these puts; for example, et_search_content is slot 3,
        // the one cast to EditText below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_recent_merchant, 1);
        sViewsWithIds.put(R.id.search_contacts, 2);
        sViewsWithIds.put(R.id.et_search_content, 3);
        sViewsWithIds.put(R.id.iv_get_contact, 4);
        sViewsWithIds.put(R.id.clear_icon, 5);
        sViewsWithIds.put(R.id.rvRecyclerView, 6);
    }

    public ChatAtPopLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChatAtPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3 and 6 are passed in that order to match clearIcon, etSearchContent and
        // rvRecyclerView in the base constructor.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
