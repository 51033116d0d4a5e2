/*
 * Concrete home-header binding that maps 23 ids plus the root and passes 18 of those views to
 * Homev6HomeHeaderBinding. The baseline, ivDown, tvBalanceValuePlaceHolder, guideline and
 * view_notification are located but not handed on. Like the other bindings without variables, it
 * keeps one dirty bit: invalidateAll sets it and executeBindings clears it, and it only records
 * whether a rebind is pending.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView;

public class Homev6HomeHeaderBindingImpl extends Homev6HomeHeaderBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indices read in the private constructor; changing one
        // side alone casts the wrong view, for example a TextView into an ImageView parameter.
        int id = R.id.ivBackgroundVein;
        sViewsWithIds.put(id, 1);
        int id2 = R.id.baseline;
        sViewsWithIds.put(id2, 2);
        int id3 = R.id.tvBalance;
        sViewsWithIds.put(id3, 3);
        int id4 = R.id.tvBalanceUnit;
        sViewsWithIds.put(id4, 4);
        int id5 = R.id.ivBalanceEye;
        sViewsWithIds.put(id5, 5);
        int id6 = R.id.llLanguage;
        sViewsWithIds.put(id6, 6);
        int id7 = R.id.tvLanguage;
        sViewsWithIds.put(id7, 7);
        int id8 = R.id.ivDown;
        sViewsWithIds.put(id8, 8);
        int id9 = R.id.tvBalanceValue;
        sViewsWithIds.put(id9, 9);
        int id10 = R.id.tvBalanceValuePlaceHolder;
        sViewsWithIds.put(id10, 10);
        int id11 = R.id.tvEndekise;
        sViewsWithIds.put(id11, 11);
        int id12 = R.id.tvEndekiseValue;
        sViewsWithIds.put(id12, 12);
        int id13 = R.id.ivEndekiseEye;
        sViewsWithIds.put(id13, 13);
        int id14 = R.id.tvRewardBalance;
        sViewsWithIds.put(id14, 14);
        int id15 = R.id.tvRewardBalanceValue;
        sViewsWithIds.put(id15, 15);
        int id16 = R.id.ivRewardBalanceEye;
        sViewsWithIds.put(id16, 16);
        int id17 = R.id.ivUserHead;
        sViewsWithIds.put(id17, 17);
        int id18 = R.id.guideline;
        sViewsWithIds.put(id18, 18);
        int id19 = R.id.tvTips;
        sViewsWithIds.put(id19, 19);
        int id20 = R.id.ivHomeSearch;
        sViewsWithIds.put(id20, 20);
        int id21 = R.id.ivHomeNotification;
        sViewsWithIds.put(id21, 21);
        int id22 = R.id.tv_red_dot;
        sViewsWithIds.put(id22, 22);
        int id23 = R.id.view_notification;
        sViewsWithIds.put(id23, 23);
    }

    public Homev6HomeHeaderBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 24 slots: the root at 0 and the 23 ids above at 1 to 23.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, sViewsWithIds));
    }

    private Homev6HomeHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the first
        // ImageView is slot 1 (ivBackgroundVein), the second slot 5 (ivBalanceEye), and the fourth
        // slot 21 (ivHomeNotification) before slot 20 (ivHomeSearch).
        super(dataBindingComponent, view,
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[13],
                (ImageView) bindings[21],
                (ImageView) bindings[20],
                (ImageView) bindings[16],
                (RoundImageView) bindings[17],
                (LinearLayout) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (MarqueeTextView) bindings[7],
                (RoundTextView) bindings[22],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (MarqueeTextView) bindings[19]);
        // -1 marks every bit dirty until invalidateAll narrows the flag to 1 and schedules the
        // first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // A nonzero flag means invalidateAll ran after the last binding pass.
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id while storing nothing.
        return true;
    }
}
