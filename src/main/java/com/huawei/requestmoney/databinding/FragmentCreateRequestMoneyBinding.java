/*
 * Inflates the create-request layout without attaching it and looks up its five input views by id,
 * passing them with the root to the constructor. The fragment keeps the returned object and reads
 * the typed inputs from its fields.
 */
package com.huawei.requestmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.requestmoney.R;

/**
 * View binding of fragment_create_request_money: the views the fragment and its listeners look up.
 */
public final class FragmentCreateRequestMoneyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootHolder;

    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final ImageView ivContact;

    @NonNull
    public final CommonInputView merchantInput;

    @NonNull
    public final CommonInputView amountInput;

    @NonNull
    public final CommonInputView noteInput;

    public FragmentCreateRequestMoneyBinding(@NonNull LinearLayout rootHolder, @NonNull CommonInputView phoneInput, @NonNull ImageView ivContact, @NonNull CommonInputView merchantInput, @NonNull CommonInputView amountInput, @NonNull CommonInputView noteInput) {
        this.rootHolder = rootHolder;
        this.phoneInput = phoneInput;
        this.ivContact = ivContact;
        this.merchantInput = merchantInput;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
    }

    /**
     * The parent is used only for layout parameters (attachToRoot is false), so the caller must
     * add the root itself, as a fragment does by returning it from onCreateView.
     */
    @NonNull
    public static FragmentCreateRequestMoneyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_create_request_money, parent, false);
        // The layout's root must be a LinearLayout or the cast throws a ClassCastException; each
        // findViewById result takes the parameter's type by inference.
        return new FragmentCreateRequestMoneyBinding((LinearLayout) root, root.findViewById(R.id.phone_input),
                root.findViewById(R.id.iv_contact), root.findViewById(R.id.merchant_input),
                root.findViewById(R.id.amount_input), root.findViewById(R.id.note_input));
    }

    @NonNull
    @Override
    public View getRoot() {
        // The same view that inflate returned and stored as rootHolder.
        return rootHolder;
    }
}
