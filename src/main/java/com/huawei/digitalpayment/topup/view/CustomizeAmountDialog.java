/*
 * Shows a bottom sheet for entering an amount. onStart first lets the base class apply its centred
 * defaults, then docks the window at the bottom at full width and a fixed height on a white
 * background. onViewCreated wires the amount field, the close icon and the keyboard view from the
 * layout that the base class inflates.
 */
package com.huawei.digitalpayment.topup.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.kbz.ui.common.DigitalVirtualKeyboardView;
import com.huawei.digitalpayment.topup.R;

import app.dialog.DialogUtils;
import app.util.InputSecurityHelper;

/**
 * customize amount dialog.
 *
 */
public class CustomizeAmountDialog extends TopUpBaseDialog {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 357 dp is converted to pixels for the screen's density, so the sheet keeps the same
            // physical height on every device.
            int height = SizeUtils.dp2px(357.0F);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            window.setBackgroundDrawableResource(android.R.color.white);
            DialogUtils.applyDialogConfig(window, R.style.TopUpConfirmBottomAnimation, dialog, false, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_topup_amount_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText amountText = view.findViewById(R.id.et_amount);
        // The field is handed to InputSecurityHelper before it takes focus.
        InputSecurityHelper.setup(getActivity(), amountText);
        // Closing goes through the base dismiss, which clears isShowing so the sheet can be shown
        // again.
        view.findViewById(R.id.iv_amount_close).setOnClickListener(v -> dismiss());
        amountText.requestFocus();
        DigitalVirtualKeyboardView keyboardView = view.findViewById(R.id.digitalVirtualKeyboardView);
    }
}
