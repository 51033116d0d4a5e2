/*
 * Shows a full-screen loading overlay without a frame, whose message and cancelability come from
 * the fragment arguments "isCancelable" and "message". onCreate reads the arguments, onCreateView
 * drops the dialog's title, puts the message in tv_message and applies cancelability, and
 * onActivityCreated dims the window and stretches it across the screen.
 */
package com.huawei.kbz.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.kbz.base.R;

public class LoadingDialogFragment extends DialogFragment {
    /**
     * Stays false when there are no arguments, because the true fallback applies only when
     * arguments exist but lack the key.
     */
    public boolean cancelable;
    /**
     * Stays null when the fragment has no arguments.
     */
    public String message;

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // #1A000000 is black at alpha 0x1A (26 of 255, about 10 percent), which gives a light dim
        // behind the spinner.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1A000000")));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
        if (getArguments() != null) {
            cancelable = getArguments().getBoolean("isCancelable", true);
            message = getArguments().getString("message", "");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested here, before the dialog's content is attached: DialogFragment sets the view as
        // the dialog's content once the view is created, before onActivityCreated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.loading_progress_bar, container);
        TextView textView = view.findViewById(R.id.tv_message);
        textView.setText(message);
        // Applied here, after onCreate has read the flag from the arguments.
        setCancelable(cancelable);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
