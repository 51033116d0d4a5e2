/*
 * Builds the search screen binding by scanning the root view once for the ids listed in viewIdMap.
 * Each view found is stored at its mapped index, and those slots are cast and passed to the base
 * binding. No variables or observed fields are bound, so a rebind only clears the dirty flag.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.SearchLoadingView;

public class ActivityGarsarexMiniAppSearchBindingImpl extends ActivityGarsarexMiniAppSearchBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as -1, meaning bindings are pending until the first executeBindings sets it to 0.
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public ActivityGarsarexMiniAppSearchBindingImpl(@NonNull View root,
                                                 @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, root, mapViews(dataBindingComponent, root));
    }

    // the views are mapped once and then handed to the base binding
    private ActivityGarsarexMiniAppSearchBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                  Object[] bindings) {
        // The slots follow viewIdMap: cl_empty is mapped to 12, so bindings[12] becomes clEmpty.
        // Slot 0 is the root LinearLayout. Slots 2 and 8 (ll_title and content_line) are mapped
        // but not passed on.
        super(dataBindingComponent, root,
                (ConstraintLayout) bindings[12],
                (EditText) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[10],
                (TextView) bindings[7],
                (SearchLoadingView) bindings[11],
                (View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks bindings dirty and schedules a rebind, as every new binding needs.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.view_top, 1);
        viewIdMap.put(R.id.ll_title, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.iv_start_search, 4);
        viewIdMap.put(R.id.et_search_content, 5);
        viewIdMap.put(R.id.iv_delete_key, 6);
        viewIdMap.put(R.id.tv_life_search_cancel, 7);
        viewIdMap.put(R.id.content_line, 8);
        viewIdMap.put(R.id.rv_recycler_view, 9);
        viewIdMap.put(R.id.rv_recycler_view_history, 10);
        viewIdMap.put(R.id.view_searching, 11);
        viewIdMap.put(R.id.cl_empty, 12);
    }

    private static Object[] mapViews(DataBindingComponent dataBindingComponent, View root) {
        // The array size of 13 covers the root at slot 0 plus the highest mapped index, 12. Adding
        // an id with a larger index also needs a larger size.
        return mapBindings(dataBindingComponent, root, 13, null, viewIdMap);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so a rebind only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
