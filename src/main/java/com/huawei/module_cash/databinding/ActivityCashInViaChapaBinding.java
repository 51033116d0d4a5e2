/*
 * Holds the views of the activity_cash_in_via_chapa form, which are an amount field, a remark
 * field and a confirm button, together with its ConstraintLayout root.
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

/**
 * View binding of activity_cash_in_via_chapa: the views its screen looks up, in the order it passes them.
 */
public final class ActivityCashInViaChapaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    /**
     * The amount uses the custom InputItemEditText while the remark is a plain EditText, so the
     * two fields are read through different types.
     */
    @NonNull
    public final InputItemEditText etAmount;

    @NonNull
    public final EditText etRemark;

    public ActivityCashInViaChapaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm, @NonNull InputItemEditText etAmount, @NonNull EditText etRemark) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etAmount = etAmount;
        this.etRemark = etRemark;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
