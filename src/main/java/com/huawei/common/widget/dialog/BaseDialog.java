package com.huawei.common.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: the content is inflated from getLayoutId(); isShowing is true from
 * show until dismiss, and a second show while showing does nothing.
 */
public abstract class BaseDialog extends AppCompatDialogFragment {
    public boolean isShowing;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layouts carry their own words: the window draws no title bar above them.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isShowing) {
            return;
        }
        super.show(manager, tag);
        isShowing = true;
    }

    @Override
    public void dismiss() {
        // Closes even after the host has saved its state.
        super.dismissAllowingStateLoss();
        isShowing = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    public int getScreenWidth(Window window) {
        return window.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
