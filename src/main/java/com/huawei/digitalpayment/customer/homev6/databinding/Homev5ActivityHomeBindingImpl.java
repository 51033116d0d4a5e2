/*
 * Implements the home activity binding over a 7-slot array, with the root at slot 0 and the six
 * ids at slots 1 to 6. It binds no variables or observables, so its dirty flag is the only state:
 * invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings clears it.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ActivityHomeBindingImpl extends Homev5ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // These slot numbers must stay in step with the casts in the private constructor and with
        // the length 7 passed to mapBindings.
        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.llTabSelect, 2);
        viewIds.put(R.id.leftView, 3);
        viewIds.put(R.id.ivTabSelect, 4);
        viewIds.put(R.id.llNavigation, 5);
        viewIds.put(R.id.ivNearby, 6);
    }

    public Homev5ActivityHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 7, null, viewIds));
    }

    private Homev5ActivityHomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 6 is ivNearby, 4 ivTabSelect, 3 leftView, 5 llNavigation, 2 llTabSelect and 1
        // viewPager, reordered to fit the base constructor.
        super(component, root, (ImageView) bindings[6], (ImageView) bindings[4], (View) bindings[3],
                (LinearLayout) bindings[5], (LinearLayout) bindings[2], (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which only clears the flag here.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and stores nothing.
        return true;
    }


}
