/*
 * Concrete search-screen binding that finds its views by id through ViewDataBinding.mapBindings
 * and hands them to the abstract base. It has no variables or observed fields, so its dirty flag
 * only records whether a rebind was requested. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

public class Homev6ActivitySearchBindingImpl extends Homev6ActivitySearchBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids use
     * slots 1 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(R.id.searchback, 1);
        sparseIntArray.put(R.id.searchfind, 2);
        sparseIntArray.put(R.id.edittext, 3);
        sparseIntArray.put(R.id.imageview, 4);
        sparseIntArray.put(R.id.histroytext, 5);
        sparseIntArray.put(R.id.deletehistory, 6);
        sparseIntArray.put(R.id.fl_search_records, 7);
        sparseIntArray.put(R.id.listview, 8);
        sparseIntArray.put(R.id.noresultconstraint, 9);
        sparseIntArray.put(R.id.nodatabackground, 10);
    }

    public Homev6ActivitySearchBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Eleven slots cover the root plus the ten ids above; searchfind (slot 2) and
        // nodatabackground (slot 10) are located but not passed to the base.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private Homev6ActivitySearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ImageView) bindings[6],
                (EditText) bindings[3],
                (TagFlowLayout) bindings[7],
                (TextView) bindings[5],
                (ImageView) bindings[4],
                (RecyclerView) bindings[8],
                (ConstraintLayout) bindings[9],
                (ImageView) bindings[1]);
        // -1 sets every bit so the binding counts as dirty from construction; invalidateAll then
        // narrows it to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so a binding pass only marks this binding
            // clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is tracked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id while storing nothing.
        return true;
    }
}
