/*
 * Binds the share-message dialog: a text input for the message, plus Cancel and Share texts.
 * Unlike the other bindings, inflate takes a parent and can attach the root to it.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.module_basic_ui.R;

/** View binding of layout/dialog_share_app_message: the message box, Cancel and Share. */
public final class DialogShareAppMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonInputView messageInputLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView shareButton;

    private DialogShareAppMessageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.messageInputLayout = rootView.findViewById(R.id.message_input_layout);
        this.cancelButton = rootView.findViewById(R.id.cancel_button);
        this.shareButton = rootView.findViewById(R.id.share_button);
    }

    @NonNull
    public static DialogShareAppMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Passing the parent but attachToRoot false lets the parent's layout params apply to the
        // root without adding it yet.
        View root = inflater.inflate(R.layout.dialog_share_app_message, parent, false);
        // With attach true the parent must be non-null; with a null parent, addView throws
        // NullPointerException.
        if (attach) {
            parent.addView(root);
        }
        return new DialogShareAppMessageBinding((LinearLayout) root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Declared to return View rather than the LinearLayout it holds, so callers see only a
        // View.
        return rootView;
    }
}
