/*
 * Binds the life fragment layout, a root ConstraintLayout that holds an included title bar, a
 * status bar view and a RecyclerView. The static tables tell mapBindings how to fill a four-slot
 * array, and the private constructor hands those slots to the parent binding as typed views. The
 * layout has no expressions of its own, so its only state is mDirtyFlags: bit 0x1 marks a change
 * reported by the title bar binding and bit 0x2 marks a full invalidation. Every refresh is passed
 * on to the included title bar binding, and the methods read and write mDirtyFlags only while
 * holding this object's lock.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public class Homev5FragmentLifeBindingImpl extends Homev5FragmentLifeBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0, the root, includes the homev6_home_title_bar layout, and
        // that layout's binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"homev6_home_title_bar"},
            new int[] {1},
            new int[] {com.huawei.digitalpayment.customer.homev6.R.layout.homev6_home_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to fixed slots: the status bar view to slot 2 and the recycler to
        // slot 3.
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.viewStatusBar, 2);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.lifeRecycler, 3);
    }

    public Homev5FragmentLifeBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the filled array. For example,
        // bindings[0] is the root ConstraintLayout and bindings[1] is the title bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Homev5FragmentLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order (recycler, title bar,
        // status bar), not in slot order.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the title bar's containing binding, so rebind requests from the title
        // bar go through this binding.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x2. Bit 0x1 is set separately, by
                // onChangeTitleBarBinding.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar binding, so both observe under one lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar binding. Any other id is ignored and reports no
            // change.
            case 0 :
                return onChangeTitleBarBinding((com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding TitleBarBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any full refresh that is already pending, so flags of 0x2
                    // become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. With nothing of its own to bind, the only work left is
            // running the title bar's pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
