/*
 * Implements the edit-function binding. It maps the inflated view tree into a 16-slot array,
 * passes six of those views to the base class and keeps a one-bit dirty flag. No variables or
 * observables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear that flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class HomeEditFunctionActivityBindingImpl extends HomeEditFunctionActivityBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the 15 ids take slots 1 to 15, and the length passed below is 16.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll then sets it to 1.
     * Either way, a first executeBindings is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.cl_title_bar, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.service_edit_title, 3);
        viewIds.put(R.id.tv_save, 4);
        viewIds.put(R.id.roundConstraintLayout2, 5);
        viewIds.put(R.id.imageView8, 6);
        viewIds.put(R.id.tv_edit_tip, 7);
        viewIds.put(R.id.roundConstraintLayout3, 8);
        viewIds.put(R.id.tvEditTitle, 9);
        viewIds.put(R.id.rvFavService, 10);
        viewIds.put(R.id.tvOtherServiceTitle, 11);
        viewIds.put(R.id.searchfind, 12);
        viewIds.put(R.id.edittext, 13);
        viewIds.put(R.id.imageview, 14);
        viewIds.put(R.id.rvOtherService, 15);
    }

    public HomeEditFunctionActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 16, null, viewIds));
    }

    private HomeEditFunctionActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots follow the table above: 13 edittext, 14 imageview, 2 iv_close, 10 rvFavService, 15
        // rvOtherService and 4 tv_save, in the order the base constructor takes them.
        super(component, root, (EditText) bindings[13], (ImageView) bindings[14], (ImageView) bindings[2],
                (RecyclerView) bindings[10], (RecyclerView) bindings[15], (RoundTextView) bindings[4]);
        // The remaining slots are only cast to their widget types. A view under one of these ids
        // with a different type fails here with ClassCastException.
        ConstraintLayout titleBar = (ConstraintLayout) bindings[1];
        ImageView editTipIcon = (ImageView) bindings[6];
        RoundConstraintLayout editTipLayout = (RoundConstraintLayout) bindings[5];
        RoundLinearLayout serviceLayout = (RoundLinearLayout) bindings[8];
        ImageView searchFindIcon = (ImageView) bindings[12];
        TextView editTitle = (TextView) bindings[3];
        RoundTextView editTip = (RoundTextView) bindings[7];
        TextView favServiceTitle = (TextView) bindings[9];
        TextView otherServiceTitle = (TextView) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only clears the flag.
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
