/*
 * Inflates the transfer confirm layout, keeps its LinearLayout root and looks up the input_view
 * EditText once, in the constructor; inflate is the only way to create one.
 */
package com.huawei.module_transfer.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_transfer.R;

/** View binding of layout/activity_p2p_transfer_confirm. */
public final class ActivityP2pTransferConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText inputView;

    private ActivityP2pTransferConfirmBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.inputView = rootView.findViewById(R.id.input_view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityP2pTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
        return new ActivityP2pTransferConfirmBinding((LinearLayout) inflater.inflate(R.layout.activity_p2p_transfer_confirm, null, false));
    }
}
