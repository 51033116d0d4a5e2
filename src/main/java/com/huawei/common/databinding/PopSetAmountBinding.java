/*
 * View-binding holder for the set-amount pop-up. inflate builds the layout without a parent. The
 * private constructor then finds the close icon, currency label, amount field, tip and confirm
 * text by id inside that root.
 */
package com.huawei.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.R;

/** The views of layout pop_set_amount. */
public final class PopSetAmountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final TextView tvCurrency;
    public final EditText etAmount;
    public final TextView tvTip;
    public final TextView tvConfirm;

    private PopSetAmountBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id missing from the layout, so these fields are only as
        // complete as the layout.
        ivClose = rootView.findViewById(R.id.iv_close);
        tvCurrency = rootView.findViewById(R.id.tv_currency);
        etAmount = rootView.findViewById(R.id.et_amount);
        tvTip = rootView.findViewById(R.id.tv_tip);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSetAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root receives no parent layout params, and the cast requires the
        // layout's root element to be a LinearLayout.
        return new PopSetAmountBinding((LinearLayout) inflater.inflate(R.layout.pop_set_amount, null, false));
    }
}
