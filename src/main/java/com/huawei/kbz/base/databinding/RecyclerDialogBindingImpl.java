/*
 * Maps an inflated dialog view tree into an indexed slot array and hands the cancel button,
 * divider and title binding to the base class. It registers the title as a contained child binding
 * and tracks pending work in a bit mask. invalidateAll marks the mask and cascades to the title. A
 * whole-object change on the title sets bit 0. executeBindings clears the mask and then runs the
 * title's own bindings. No variables are bound here, so rebinding work comes only from
 * invalidation or from the title.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.base.R;

public class RecyclerDialogBindingImpl extends RecyclerDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the included title layout, and 2 to 4 are the
        // id-mapped views. setIncludes attaches the dialog_title layout under the root (index 0)
        // and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"dialog_title"},
                new int[]{1},
                new int[]{R.layout.dialog_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_line, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.dialog_cancel, 4);
    }
    /**
     * Starts with every bit set, so an instance counts as pending until executeBindings clears the
     * mask.
     */
    public long mDirtyFlags = -1L;

    public RecyclerDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (View) bindings[2], (DialogTitleBinding) bindings[1]
        );
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        // Registering the title as a contained binding routes its changes to onFieldChange as
        // local field 0.
        setContainedBinding(this.dialogTitle);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so views are populated
        // without an explicit call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well; without this it would keep its old bound values after
        // a full invalidation here.
        dialogTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller waiting on hasPendingBindings sees
        // the title's unfinished updates.
        if (dialogTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dialogTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding registered in the constructor; any other id is
            // ignored and returns false.
            case 0 :
                return onChangeDialogTitle((DialogTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTitle(DialogTitleBinding DialogTitle, int fieldId) {
        // Field id 0 denotes a change to the whole object, which sets bit 0. A specific property
        // change is not handled and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The mask is cleared first, then the child's pending bindings are executed so both
        // layouts finish in the same pass.
        executeBindingsOn(dialogTitle);
    }
    /* flag mapping
        flag 0 (0x1L): dialogTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
