/*
 * Shows a centered alert that cannot be cancelled and whose message comes from the fragment
 * arguments under the key contentTip. onStart sizes the window to a fraction of the screen width.
 * The close button is the only way out: it first runs the shared static closeClickListener, if one
 * is set, and then dismisses.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.huawei.digitalpayment.customer.login_module.R;

public class HheAlertDialog extends DialogFragment {

    /**
     * Because this field is static, one listener is shared by every instance and stays set until
     * it is replaced or set to null.
     */
    public static View.OnClickListener closeClickListener;

    public HheAlertDialog() {
        // Turns off back-press and outside-touch dismissal at the fragment level; onStart repeats
        // this on the dialog itself.
        setCancelable(false);
    }


    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.hhe_alert_dialog,container,false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Width is eight tenths of ScreenUtils.getScreenWidth(). Multiplying before dividing keeps integer
                // precision, e.g. 1080 gives 864.
                window.setLayout(ScreenUtils.getScreenWidth() *8/10, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        v.findViewById(R.id.btn_close).setOnClickListener(v1 -> {
            if (closeClickListener!=null){
                closeClickListener.onClick(v1);
            }
            dismiss();
        });
        // Arguments must be set before the dialog is shown; if the contentTip key is missing,
        // getString returns null and the text view shows nothing.
        String hheTip = getArguments().getString("contentTip");
        TextView tv_hhe_tip = v.findViewById(R.id.tv_hhe_tip);
        tv_hhe_tip.setText(hheTip);
    }
}
