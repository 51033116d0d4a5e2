/*
 * A bottom sheet that takes its text, highlight and listener either from a Params object, copied
 * once in the constructor, or from its public fields. The option's text and colour are applied
 * only in onViewCreated, so setting the fields after the view exists does not change what shows.
 * onStart then pins the window to the bottom of the screen at full width.
 */
package com.huawei.kbz.chat.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.kbz.chat.R;

import app.click2.ClickDispatcher;
import app.torlemex.ClickDispatcher3;

/**
 * A bottom sheet with one option (shown in red when highlighted) and Cancel. The option runs its
 * listener and closes the sheet; Cancel only closes it.
 */
public class OptionDialog extends BaseDialog {

    public CharSequence message;
    public boolean highlight;
    public View.OnClickListener onOptionClickListener;

    /**
     * Leaves message null, highlight false and the listener null, so the option shows no text
     * unless the fields are set before the view is created.
     */
    public OptionDialog() {
    }

    public OptionDialog(Params params) {
        message = params.message;
        highlight = params.highlight;
        onOptionClickListener = params.listener;
        // Params.cancelable starts as true, so the sheet stays cancelable unless the caller sets
        // it to false.
        setCancelable(params.cancelable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_option;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are checked for null before the window is moved to the
        // bottom, full width and as tall as its content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView optionText = view.findViewById(R.id.tv_option);
        TextView cancelText = view.findViewById(R.id.tv_cancel);
        optionText.setText(message);
        // Without highlight, the option keeps the text colour the layout gives it.
        if (highlight) {
            optionText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.chat_option_highlight));
        }
        optionText.setOnClickListener(new ClickDispatcher3(this, 13));
        cancelText.setOnClickListener(new ClickDispatcher(this, 12));
    }

    public static class Params {
        public CharSequence message;
        public boolean highlight;
        public boolean cancelable = true;
        public View.OnClickListener listener;
    }
}
