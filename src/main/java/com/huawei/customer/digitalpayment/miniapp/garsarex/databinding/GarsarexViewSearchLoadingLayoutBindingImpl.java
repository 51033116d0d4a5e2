/*
 * Builds the binding of the search loading layout. It finds its three dot images once through
 * viewIdMap and passes them, in order, to the base binding. There are no variables or observed
 * fields, so a rebind only resets the dirty flag.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

public class GarsarexViewSearchLoadingLayoutBindingImpl extends GarsarexViewSearchLoadingLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 means bindings are pending until the first executeBindings sets it to 0. invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    public GarsarexViewSearchLoadingLayoutBindingImpl(@NonNull View root,
                                                   @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, root, mapViews(dataBindingComponent, root));
    }

    // the views are mapped once and then handed to the base binding
    private GarsarexViewSearchLoadingLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                    Object[] bindings) {
        // Slots 1 to 3 hold the dot images in the order tvDot1, tvDot2, tvDot3. The base
        // constructor relies on that order to assign them.
        super(dataBindingComponent, root, (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Indexes 1 to 3 decide which array slot each dot view lands in.
        viewIdMap.put(R.id.tvDot1, 1);
        viewIdMap.put(R.id.tvDot2, 2);
        viewIdMap.put(R.id.tvDot3, 3);
    }

    private static Object[] mapViews(DataBindingComponent dataBindingComponent, View root) {
        // The size 4 covers the root LinearLayoutCompat at slot 0 plus the three dots.
        return mapBindings(dataBindingComponent, root, 4, null, viewIdMap);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so only the pending state is cleared.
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
        // Field changes are ignored because no fields are observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id while keeping no value.
        return true;
    }
}
