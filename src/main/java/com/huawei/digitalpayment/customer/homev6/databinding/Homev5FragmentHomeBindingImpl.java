/*
 * Implements the home fragment binding, which nests the header and footer layouts as child
 * bindings under slot 1. The constructor maps the view tree into ten slots, registers both
 * children, checks an optional slot and marks everything dirty. After that, invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on this binding and then on
 * the header and the footer.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView;
import com.huawei.digitalpayment.customer.homev6.widget.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Homev5FragmentHomeBindingImpl extends Homev5FragmentHomeBinding {

    /**
     * Ten slots: 0 the root, 1 the LinearLayout holding the includes, 2 an optional view, 3 the
     * header, 4 the footer, 5 to 9 the ids below.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 marks a header change, bit 2 a footer change and bit 4 a full invalidation. The
     * starting -1 sets all of them until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Names, slots and layout ids are paired by position: homev6_home_header goes to slot 3
        // and homev6_home_footer to slot 4, both included under the view in slot 1.
        includedLayouts.setIncludes(1, new String[]{"homev6_home_header", "homev6_home_footer"}, new int[]{3, 4}, new int[]{R.layout.homev6_home_header, R.layout.homev6_home_footer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewStatusBar, 5);
        viewsWithIds.put(R.id.refreshLayout, 6);
        viewsWithIds.put(R.id.homeRecycler, 7);
        viewsWithIds.put(R.id.tv_post_horizontal, 8);
        viewsWithIds.put(R.id.statusView, 9);
    }

    public Homev5FragmentHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 must match the slot count given to includedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private Homev5FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Homev6HomeFooterBinding) bindings[4],
                (Homev6HomeHeaderBinding) bindings[3],
                (HFRecyclerView) bindings[7],
                (SmartRefreshLayout) bindings[6],
                (MarqueeTextView) bindings[8],
                (View) bindings[5],
                (StatusView) bindings[9]
        );

        // Registers the header and footer as contained bindings, so rebind requests from either
        // are routed through this binding.
        setContainedBinding(footerBinding);
        setContainedBinding(headerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 2 has no id in the table above, so mapBindings may leave it null. When it is
        // present, it must be a LinearLayout containing viewStatusBar; otherwise the missing
        // resource name is thrown in a NullPointerException.
        if (bindings[2] != null) {
            View contentBox = (View) bindings[2];
            LinearLayout contentLayout = (LinearLayout) contentBox;
            int statusBarId = R.id.viewStatusBar;
            if (ViewBindings.findChildViewById(contentBox, statusBarId) == null) {
                String missingId = contentBox.getResources().getResourceName(statusBarId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 the footer; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onHeaderChange(object,fieldId);
            case 1:
                return onFooterChanged(fieldId);
        }
        return false;
    }

    private boolean onHeaderChange(Object change, int fieldId) {
       // Only field id 0 sets bit 1. For example, dirtyFlags 0 becomes 1, and hasPendingBindings
       // then returns true.
       if (fieldId == 0) {
           synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
           }
       } else {
           return false;
       }
    }

    public final boolean onFooterChanged(int fieldId) {
        // Follows the same rule for the footer with bit 2, so a header change followed by a footer
        // change leaves dirtyFlags at 3.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }




    @Override
    public final void executeBindings() {
        // Clears all bits before running the header and then the footer, so any change recorded
        // while they execute stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending if any own bit is set or if either included binding has pending work.
        if (headerBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 4 rather than OR-ing it in, which drops any header or footer bit; the two
            // children are invalidated directly on the next lines.
            dirtyFlags = 4L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
