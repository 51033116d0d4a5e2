/*
 * Concrete apps-fragment binding that wires an included title-bar layout in as a child binding and
 * forwards lifecycle and rebind calls to it. Its dirty flag uses two bits: bit 0 marks a change
 * reported by the child through onFieldChange, and bit 1 is set by invalidateAll.
 * hasPendingBindings is true if either this binding or the child has work. executeBindings clears
 * its own flags, then runs the child's bindings.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6FragmentAppsBindingImpl extends Homev6FragmentAppsBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Four slots: root 0, included title bar 1, viewStatusBar 2, lifeRecycler 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The include sits under the root (index 0) and its binding is placed into slot 1, which
        // the constructor reads as a Homev6HomeTitleBarBinding.
        includedLayouts.setIncludes(0,
                new String[]{"homev6_home_title_bar"},
                new int[]{1},
                new int[]{R.layout.homev6_home_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.lifeRecycler, 3);
    }

    public Homev6FragmentAppsBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private Homev6FragmentAppsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (RecyclerView) bindings[3],
                (Homev6HomeTitleBarBinding) bindings[1],
                (View) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers the title bar as a child so its changes and lifecycle reach this binding.
        setContainedBinding(this.homeTitleBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the title bar, is observed; any other id is ignored.
        if (i != 0) {
            return false;
        }
        Homev6HomeTitleBarBinding homev6HomeTitleBarBinding = (Homev6HomeTitleBarBinding) obj;
        // Only field id 0 of the child marks this binding dirty; other child field ids return
        // false.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 0 so a pending invalidateAll bit (2) is kept; with flags at 2 the result
            // is 3.
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's bindings in the same pass, so the title bar is current when this
        // returns.
        ViewDataBinding.executeBindingsOn(this.homeTitleBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: once this binding's own flag is 0, the child's state alone
        // decides the answer.
        return this.homeTitleBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, separate from bit 0 set by onFieldChange.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated before the rebind is scheduled, so both are dirty when it runs.
        this.homeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child binding uses the same lifecycle as this one.
        this.homeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
