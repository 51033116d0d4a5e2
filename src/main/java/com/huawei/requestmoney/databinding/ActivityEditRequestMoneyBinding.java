/*
 * Inflates activity_edit_request_money and finds its phone, amount and note inputs and its confirm
 * button. If any of them is missing, it fails with the resource name of the first one not found.
 */
package com.huawei.requestmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.requestmoney.R;

/**
 * View binding of activity_edit_request_money: the receiver, amount and note of a request.
 */
public final class ActivityEditRequestMoneyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final CommonInputView amountInput;

    @NonNull
    public final CommonInputView noteInput;

    @NonNull
    public final LoadingButton btnConfirm;

    public ActivityEditRequestMoneyBinding(@NonNull LinearLayout rootView, @NonNull CommonInputView phoneInput,
                                           @NonNull CommonInputView amountInput, @NonNull CommonInputView noteInput,
                                           @NonNull LoadingButton btnConfirm) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the root through getRoot.
        View root = inflater.inflate(R.layout.activity_edit_request_money, null, false);
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // view.
        int id = R.id.phone_input;
        CommonInputView phoneInput = ViewBindings.findChildViewById(root, id);
        if (phoneInput != null) {
            id = R.id.amount_input;
            CommonInputView amountInput = ViewBindings.findChildViewById(root, id);
            if (amountInput != null) {
                id = R.id.note_input;
                CommonInputView noteInput = ViewBindings.findChildViewById(root, id);
                if (noteInput != null) {
                    id = R.id.btn_confirm;
                    LoadingButton btnConfirm = ViewBindings.findChildViewById(root, id);
                    if (btnConfirm != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new ActivityEditRequestMoneyBinding((LinearLayout) root, phoneInput, amountInput, noteInput, btnConfirm);
                    }
                }
            }
        }
        // Example: if phone and amount are found but note_input is not, id is still
        // R.id.note_input, and its full resource name goes into the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
