package com.huawei.common.widget.dialog;

import android.app.Dialog;

import com.huawei.common.R;

/**
 * A spinner over the screen that back and outside taps don't close.
 */
public class LoadingDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.loading_progress_bar;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }
}
