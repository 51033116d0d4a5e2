/*
 * Shows a one-button dialog whose text and action come from the public fields of a Builder. The
 * dialog reads those fields in onViewCreated, not in the constructor.
 */
package com.huawei.digitalpayment.customer.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.R;

/**
 * Asks the customer to upgrade their level: the builder's message and one button, which closes the
 * dialog and then runs the builder's listener.
 */
public class UpgradeDialog extends BaseDialog {
    /**
     * The reference is final, but the Builder's fields stay mutable, so a change made before
     * onViewCreated runs still shows up.
     */
    public final Builder builder;

    public UpgradeDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upgrade_level;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.upgrade_message)).setText(builder.message);
        TextView button = view.findViewById(R.id.upgrade_button);
        button.setText(builder.buttonText);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs. With no listener, the button only
            // closes the dialog.
            dismiss();
            if (builder.listener != null) {
                builder.listener.onClick(v);
            }
        });
    }

    public static final class Builder {
        public String message;
        public View.OnClickListener listener;
        public String buttonText;
    }
}
