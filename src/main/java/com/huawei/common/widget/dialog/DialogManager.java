/*
 * Static helpers that show and close one loading overlay per fragment manager, found again by its
 * tag, and show one-button message dialogs built with TipsDialog.
 */
package com.huawei.common.widget.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.kbz.dialog.LoadingDialogFragment;

/**
 * One loading overlay per fragment manager (LoadingDialogFragment under the tag "loading"), and
 * one-button message dialogs.
 */
public final class DialogManager {
    /**
     * The one tag by which both showLoading and dismissLoading find the overlay.
     */
    public static final String LOADING_TAG = "loading";

    /**
     * Only static methods; never instantiated.
     */
    private DialogManager() {
    }

    public static void showLoading(boolean cancelable, FragmentManager manager) {
        // Nothing is added once the host's state is saved, and nothing is added while an overlay
        // is already under the tag, so repeated calls leave a single overlay.
        if (manager.isStateSaved() || manager.findFragmentByTag(LOADING_TAG) != null) {
            return;
        }
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCancelable", cancelable);
        args.putString("message", "");
        dialog.setArguments(args);
        // Added at once, so a dismiss right after finds it.
        dialog.showNow(manager, LOADING_TAG);
    }

    public static void showLoading(FragmentActivity activity) {
        showLoading(false, activity.getSupportFragmentManager());
    }

    /**
     * Closes whatever fragment holds the tag; with none, instanceof is false and nothing happens.
     */
    public static void dismissLoading(FragmentManager manager) {
        Fragment fragment = manager.findFragmentByTag(LOADING_TAG);
        // Allowing state loss lets the overlay close even after the host has saved its state.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    public static void dismissLoading(FragmentActivity activity) {
        dismissLoading(activity.getSupportFragmentManager());
    }

    /**
     * Each call builds a new TipsDialog, so two calls show two dialogs; BaseDialog's isShowing
     * guard only stops a second show of the same instance.
     */
    public static void showMessage(FragmentManager manager, String message, String buttonText) {
        if (manager.isStateSaved()) {
            return;
        }
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = message;
        builder.positiveText = buttonText;
        builder.build().show(manager, "messageDialog");
    }
}
