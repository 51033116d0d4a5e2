/*
 * Data binding for the QR result page, which has no variables to bind. mapBindings fills five
 * slots from the root and the id table, the constructor passes slots 1 to 4 to the parent's
 * fields, and invalidateAll schedules a first pass. Each pass through executeBindings only clears
 * the dirty flags.
 */
package com.huawei.module_basic_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.module_basic_ui.R;

/**
 * Binds activity_result_qr_code: the page root at slot 0, the code card at 1, its image at 2 and
 * the two buttons at 3 and 4.
 */
public class ActivityResultQrCodeBindingImpl extends ActivityResultQrCodeBinding {

    /**
     * Maps view ids to slot numbers for the views found by id rather than by binding tag; the root
     * is tagged and takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_code_card, 1);
        sViewsWithIds.put(R.id.iv_qr_code, 2);
        sViewsWithIds.put(R.id.btn_primary, 3);
        sViewsWithIds.put(R.id.btn_secondary, 4);
    }

    /**
     * Starts with every bit set and is reset to 1 by invalidateAll in the constructor; zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityResultQrCodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 for the root, 1 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityResultQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is set by the id table: 3 is the primary button, 4 the secondary, 2 the image
        // and 1 the card.
        super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4], (ImageView) bindings[2],
                (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so that the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once, even though
        // there is nothing to write.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only work of a pass is to clear the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
}
