/*
 * Binds a banner layout with a FrameLayout root at slot 0 and the CycleViewPager with id
 * cycle_view at slot 1, which becomes the cycleViewPager field. The public constructor maps the
 * views first and forwards the array to a private one, because the pager must be passed to super
 * before any other statement can run. Rebinding only toggles mDirtyFlags between 1 and 0.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemLifeBannerBindingImpl extends Homev5ItemLifeBannerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cycle_view, 1);
    }

    public long mDirtyFlags = -1L;

    public Homev5ItemLifeBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private Homev5ItemLifeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CycleViewPager) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the binding can later be fetched back from that
        // view.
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
        // requestRebind asks the base class to schedule executeBindings instead of running it at
        // once.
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
