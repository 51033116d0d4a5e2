/*
 * Binds the my fragment layout by mapping its view tree into a thirteen-slot array and passing the
 * exposed slots to Homev5FragmentMyBinding. The static tables place the included title bar at slot
 * 1 and the views with ids at slots 2 to 12. The layout binds no expressions, so mDirtyFlags only
 * records a change in the title bar binding (bit 0x1) or a full invalidation (bit 0x2).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included title bar binding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public class Homev5FragmentMyBindingImpl extends Homev5FragmentMyBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots. The root in slot 0 includes homev6_home_title_bar, whose binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"homev6_home_title_bar"},
            new int[] {1},
            new int[] {com.huawei.digitalpayment.customer.homev6.R.layout.homev6_home_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example,
        // iv_profile at slot 5 becomes the ivProfile argument.
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.viewStatusBar, 2);
        // clHeader (3), iv_profile_line (4) and iv_arrow_right (9) are mapped into the array, but
        // the constructor does not pass them on as fields.
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.clHeader, 3);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.iv_profile_line, 4);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.iv_profile, 5);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tv_name, 6);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.iv_level, 7);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tv_phone, 8);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.iv_arrow_right, 9);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.view_profile, 10);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.iv_qrcode, 11);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.ll_function_group, 12);
    }

    public Homev5FragmentMyBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the array in one pass over the tree, using both static tables to
        // decide each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Homev5FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, the first one is slot 7
        // (ivLevel) and the last is slot 2 (viewStatusBar).
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundTextView) bindings[7]
            , (com.huawei.common.widget.round.RoundImageView) bindings[5]
            , (com.huawei.common.widget.round.RoundImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the title bar's container, so rebind requests from the title
        // bar are routed through this binding.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. The title bar is then invalidated as well so that
                // its views refresh in the same pass.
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
        // A pending title bar also keeps this binding pending, even when its own flags are 0.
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
        // The included binding gets the same lifecycle owner as this one.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar binding, is observed. Any other id returns
                // false.
                return onChangeTitleBarBinding((com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBinding TitleBarBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 with OR keeps a pending full refresh, so flags of 0x2 become
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags and then executing the title bar's bindings is all the work
            // needed, because this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
