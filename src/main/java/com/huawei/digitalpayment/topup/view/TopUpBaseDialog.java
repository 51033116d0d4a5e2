/*
 * Base for the top-up dialogs. A subclass returns a layout id for onCreateView to inflate. onStart
 * then centres the window, sizes it to its content, clears its background and makes it
 * non-cancelable, and subclass onStart overrides apply their own placement afterwards. show and
 * dismiss keep the public isShowing flag, so a repeat show while the dialog is open is ignored.
 */
package com.huawei.digitalpayment.topup.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.digitalpayment.topup.R;

/**
 * top up dialog base.
 *
 */
public abstract class TopUpBaseDialog extends AppCompatDialogFragment {
    /**
     * show state.
     */
    public boolean isShowing;

    /**
     * dismissAllowingStateLoss does not throw once the host has saved its state, and isShowing is
     * cleared only if that call returns.
     */
    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
            isShowing = false;
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TopUpBaseDialogFragment);
    }

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int idRes = getLayoutId();
        // 0 is never a valid resource id, so a subclass returning it fails here rather than inside
        // the inflater.
        if (idRes == 0) {
            throw new NullPointerException("please set legitimate Id");
        }
        return inflater.inflate(idRes, viewGroup, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (isShowing) {
                return;
            }
            super.show(manager, tag);
            // The flag is set only after super.show returns, so a show that throws leaves it
            // false.
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
