/*
 * Bottom sheet style dialog built on BaseDialog that shows a Visa card number passed to its
 * constructor. getLayoutId supplies the layout. onViewCreated binds the number text and the
 * confirm button's click handler. onStart then styles the window: bottom gravity, full width,
 * transparent background and a bottom animation through DialogUtils.
 */
package com.huawei.digitalpayment.customer.homev6.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.DialogUtils;
import ui.click2.ClickDispatcher;

import com.huawei.common.widget.dialog.BaseDialog;

public class VisaPanDialog extends BaseDialog {
    public final String panNumber;
    public TextView panView;
    public Button confirmButton;
    public final Context context;

    public VisaPanDialog(Context context, String panNumber) {
        this.panNumber = panNumber;
        this.context = context;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        panView = (TextView) view.findViewById(com.huawei.digitalpayment.customer.homev6.R.id.tv_visa_pan);
        confirmButton = (Button) view.findViewById(com.huawei.digitalpayment.customer.homev6.R.id.btn_confirm);
        // The label string and the number are joined with ": ", so a label "Card" and number
        // "1234" display as "Card: 1234".
        String message = getString(com.huawei.digitalpayment.customer.homev6.R.string.visa_card_number) + ": " + panNumber;
        panView.setText(message);
        confirmButton.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return com.huawei.digitalpayment.customer.homev6.R.layout.visa_pan_dialog_layout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() and getWindow() can both return null, and then the window styling is
        // skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the sheet spans the
                // screen and is as tall as its content.
                window.setLayout(-1, -2);
                // A transparent window background leaves only the layout's own background visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogUtils.applyDialogConfig(
                        window,
                        com.huawei.digitalpayment.customer.login_module.R.style.BottomAnimation,
                        dialog,
                        true,
                        true
                );
            }
        }
    }
}
